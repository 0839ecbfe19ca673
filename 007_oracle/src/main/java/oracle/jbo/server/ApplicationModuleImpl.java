/*
 * Represents a server-side application module, a container that owns nested application modules,
 * view objects, view links and other components. Each kind of child is held both in a name-keyed
 * map and in an insertion-ordered list, and addChild and removeChild keep the two in step. A root
 * module is built by createRootApplicationModule, which loads components from its definition and
 * activates the module with a session and a placeholder null transaction. Nested modules reach the
 * session, transaction, sync lock and passivation serializer by delegating to the root. Names
 * resolve as dotted paths, first relative to this module and then from the root. Validation, reset
 * and removal walk nested modules recursively, and the transPost methods reach transaction
 * entities through integer handles.
 */
package oracle.jbo.server;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.HashMap;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Vector;

import oracle.jbo.ApplicationModule;
import oracle.jbo.AttributeDef;
import oracle.jbo.CSMessageBundle;
import oracle.jbo.ComponentObject;
import oracle.jbo.InvalidObjNameException;
import oracle.jbo.InvalidParamException;
import oracle.jbo.JboException;
import oracle.jbo.JboExceptionHandler;
import oracle.jbo.JboSyncLock;
import oracle.jbo.JboWarning;
import oracle.jbo.NameClashException;
import oracle.jbo.NoObjException;
import oracle.jbo.NotConnectedException;
import oracle.jbo.Row;
import oracle.jbo.RowSetIterator;
import oracle.jbo.Session;
import oracle.jbo.SharedHandle;
import oracle.jbo.Transaction;
import oracle.jbo.ValidationException;
import oracle.jbo.ViewLink;
import oracle.jbo.ViewLinkAlreadyExistsException;
import oracle.jbo.ViewObject;
import oracle.jbo.common.ClientDocument;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.EventGroup;
import oracle.jbo.common.InstrumentedEvent;
import oracle.jbo.common.JBOClass;
import oracle.jbo.common.JboEnvUtil;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.common.PropertyMetadata;
import oracle.jbo.common.TransPostControl;
import oracle.jbo.common.remote.rAttributeDescription;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Besides the container role, TransPostControl lets a caller drive entities registered with the
 * transaction through integer handles, using the TRANS_POST_* operation codes handled in the
 * transPost methods below.
 */
public class ApplicationModuleImpl extends ContainerObjectImpl implements ApplicationModule, TransPostControl
{
  /**
   * Definition this instance was built from, set through setDef. When it is null, getDefName and
   * getDefFullName fall back to the default names.
   */
  private ApplicationModuleDefImpl mAMInfo = null;
  /**
   * Nested modules keyed by instance name. The map serves lookups and name-clash checks, while the
   * list below keeps creation order for iteration and arrays.
   */
  private HashMap mApplicationModules = new HashMap(10);
  ArrayList mApplicationModuleList = new ArrayList(10);
  /**
   * View objects keyed by instance name. They are paired with mViewObjectList, which addChild and
   * removeChild keep in step.
   */
  private HashMap mViewObjects = new HashMap(50);
  ArrayList mViewObjectList = new ArrayList(50);
  /**
   * View links keyed by instance name. verifyViewLinkParams checks it for clashes, and
   * createViewLink removes from it directly when a link already exists.
   */
  private HashMap mViewLinks = new HashMap(50);
  ArrayList mViewLinkList = new ArrayList(50);
  /**
   * Set only by activate on a root. getSession on any module reads the root's value.
   */
  private Session mSession;
  /**
   * Set before the root's components load in createRootApplicationModule, so isRoot already
   * answers true while loadComponents builds the children.
   */
  private boolean mIsRoot = false;
  /**
   * Set first in remove, so getTransApplicationModule takes the dead path for the rest of
   * teardown.
   */
  private boolean mIsDead = false;
  private boolean mIsLoaded = false;
  /**
   * Receives warnings passed to addWarning. remove clears it.
   */
  private JboExceptionHandler mExHandler = null;
  private boolean mDeferredValidation = false;
  /**
   * On a root this starts as the null transaction installed by activate, and txnCreated and
   * txnRemoved swap it. Nested modules use the root's value through getDBTransaction.
   */
  private DBTransaction mTransaction = null;
  /**
   * Passivation store, chosen either explicitly by setStoreForPassiveState or lazily by
   * getAMSerializer. Only the root's instance is used, because nested modules delegate passivation
   * calls to the root.
   */
  private Serializer mAMSerializer = null;
  /**
   * Created lazily by getSyncLock. On a nested module it is the root's lock object.
   */
  private JboSyncLock mSyncLock = null;
  public static final String DEFAULT_DEF_NAME = JboNameUtil.getLastPartOfName("$DefaultAppModule");
  /**
   * These method names are passed to InvalidParamException and the verify helpers so errors
   * identify which public entry point rejected the arguments.
   */
  static final String MTH_createViewLinkFromDefName = "ApplicationModuleImpl.createViewLink";
  static final String MTH_createViewLinkFromEntityAssocName =
    "ApplicationModuleImpl.createViewLinkFromEntityAssocName";
  static final String MTH_createViewLinkBetweenViewObjects =
    "ApplicationModuleImpl.createViewLinkBetweenViewObjects";

  /**
   * One shared default definition for all instances. It is used when no definition name is given
   * to createRootApplicationModule or when createApplicationModuleImpl receives a null definition.
   */
  private static ApplicationModuleDefImpl mDefaultDef = null;
  private static String sMyName =
    ApplicationModuleImpl.class.getName();

  /**
   * On the first call this builds the default definition and registers it with MetaObjectManager
   * under its full name, so later lookups by that name find the same object. Once mDefaultDef is
   * set, later calls do nothing.
   */
  private static void initDefaultDef()
  {
    if (mDefaultDef == null) {
      mDefaultDef = new ApplicationModuleDefImpl();
      mDefaultDef.setName(DEFAULT_DEF_NAME);
      mDefaultDef.setFullName("$DefaultAppModule");
      mDefaultDef.setComponentClass(ApplicationModuleImpl.class);
      MetaObjectManager.insertMetaObject("$DefaultAppModule", mDefaultDef);
    }
  }

  /**
   * Ensures the default definition exists before any child creation can fall back to it. The empty
   * name is a placeholder that the creators replace, for example through setName in
   * createRootApplicationModule.
   */
  protected ApplicationModuleImpl()
  {
    initDefaultDef();
    setName("");
  }
  // The sync lock uses the lock object of the root application module, so that
  // nested application modules are synchronized with it.

  public final Object getSyncLock()
  {
    // The lock is resolved once and then cached. For a root, the synchronized re-check means two
    // threads racing here still end up sharing one JboSyncLock.
    if (mSyncLock == null) {
      if (isRoot()) {
        synchronized (this) {
          if (mSyncLock == null)
            mSyncLock = new JboSyncLock();
        }
      }
      else {
        try {
          ApplicationModuleImpl root = getRootApplicationModule();
          // With no reachable root, the module gets its own private lock and is then synchronized
          // with nothing else.
          mSyncLock = (root == null)? new JboSyncLock() : (JboSyncLock)root.getSyncLock();
        }
        catch (Exception e) {
          // Any failure while locating the root also falls back to a private lock instead of
          // propagating.
          mSyncLock = new JboSyncLock();
        }
      }
    }
    return mSyncLock;
  }

  // must be called by all root am creation/bootstrapping APIs
  public static ApplicationModuleImpl createRootApplicationModule(String defName, Session session)
  {
    // The event id stays 0 unless instrumentation is active. endEvent runs only if instrumentation
    // is still active at the end.
    int event = 0;
    if (InstrumentedEvent.isActive)
      event = InstrumentedEvent.startEvent(EventGroup.BC4J_CREATE_ROOTAM, "Create Root Application Module \'" + defName + "\'");
    ApplicationModuleDefImpl amDef;
    // A null name, or the default full name, selects the shared default definition and names the
    // root "Root". Any other name is looked up as a definition, and the instance takes the last
    // part of that dotted name.
    if ((defName == null) || (defName.equals("$DefaultAppModule"))) {
      initDefaultDef();
      amDef = mDefaultDef;
      defName = "Root";
    }
    else {
      if (JboEnvUtil.inJServer()) {
        set8iProjectName(session);
      }
      amDef = ApplicationModuleDefImpl.findDefObject(defName);
      defName = JboNameUtil.getLastPartOfName(defName);
    }
    // The instance is created under the default name and given its real name only after its
    // components have loaded.
    ApplicationModuleImpl rootAppMod = (ApplicationModuleImpl)ComponentObjectImpl.createRef(DEFAULT_DEF_NAME, amDef);
    rootAppMod.mIsRoot = true;
    amDef.loadComponents(rootAppMod);
    // The metadata parser is reset after loading, so later definition loads start from a fresh
    // parser state.
    MetaObjectManager.getParser().reset();
    ((SessionImpl)session).addPackageDef(amDef.getPackageDef());
    rootAppMod.setName(defName);
    // activate installs the session and a null transaction, and it throws IllegalStateException if
    // a session is already set. create() runs only after that, so creation code can reach the
    // session and transaction.
    rootAppMod.activate(session);
    rootAppMod.create();
    if (Diagnostic.isOn()) {
      Diagnostic.println("Created root application module: \'" + rootAppMod.getDefFullName() + "\'");
      Diagnostic.println("Locale is: \'" + session.getLocale() + "\'");
    }
    // A shared data handle is created only when MetaObjectManager reports the shared-handle option
    // is on.
    if (MetaObjectManager.getSharedHandleStatus())
      createXMLSharedDataHandle();
    if (InstrumentedEvent.isActive)
      InstrumentedEvent.endEvent(event);
    return rootAppMod;
  }

  /**
   * Reads the "jbo.project" environment entry and passes it, trimmed, to MetaObjectManager as a
   * project subdirectory. When the entry is absent, nothing changes.
   */
  private static void set8iProjectName(Session session)
  {
    Object projectName = session.getEnvironment().get("jbo.project");
    // insert project name like a project sub dir
    if (projectName != null)
      MetaObjectManager.set8iProjectSub(((String)projectName).trim());
  }

  /**
   * Creates a handle only inside the embedded server environment that JboEnvUtil.inJServer
   * detects, and only when no handle name is recorded yet. The name returned by create is
   * recorded; a null result records nothing.
   */
  public static void createSharedDataHandle()
  {
    String createdSharedName;
    if (JboEnvUtil.inJServer()) {
      SharedHandle shold = MetaObjectManager.getSharedHandle();
      long now = System.currentTimeMillis();
      // The handle name is the prefix plus the current time in milliseconds, so a call at 12345 ms
      // would try "Shared_BC4J_12345".
      String name = "Shared_BC4J_" + now;
      createdSharedName = null;
      if (MetaObjectManager.getSharedHandleName() == null)
        createdSharedName = shold.create(name);
      if (createdSharedName != null) {
        MetaObjectManager.setSharedHandleName(createdSharedName);
        if (Diagnostic.isOn())
          Diagnostic.println("Success in creating Shared Data Handle " + name);
      }
    }
    else {
      if (Diagnostic.isOn())
        Diagnostic.println("Session not in Oracle 8i : Failed to create Handle");
    }
  }

  /**
   * Follows the same steps as createSharedDataHandle. This variant is the one invoked at the end
   * of createRootApplicationModule.
   */
  public static void createXMLSharedDataHandle()
  {
    String createdSharedName;
    if (JboEnvUtil.inJServer()) {
      SharedHandle shold = MetaObjectManager.getSharedHandle();
      long now = System.currentTimeMillis();
      String name = "Shared_BC4J_" + now;
      createdSharedName = null;
      if (MetaObjectManager.getSharedHandleName() == null)
        createdSharedName = shold.create(name);
      if (createdSharedName != null) {
        MetaObjectManager.setSharedHandleName(createdSharedName);
        if (Diagnostic.isOn())
          Diagnostic.println("Success in creating Shared Data Handle " + name);
      }
    }
    else {
      if (Diagnostic.isOn())
        Diagnostic.println("Session not in Oracle 8i : Failed to create Handle");
    }
  }

  /**
   * Binds the session and a fresh null transaction, then marks the module as root. The state
   * changes happen under the sync lock, so a concurrent second activation sees mSession set and
   * fails.
   */
  protected void activate(Session session) throws IllegalStateException
  {
    synchronized (getSyncLock()) {
      if (mSession != null)
        throw new IllegalStateException("Already Activated");
      NullDBTransactionImpl it = DatabaseTransactionFactory.getFactory().createNullTransaction();
      it.setTxnApplicationModuleImpl(this);
      mTransaction = it;
      mSession = session;
      mIsRoot = true;
    }
  }

  /**
   * The cast rejects any definition that is not an application-module definition. removeChild
   * passes null here to detach the definition.
   */
  void setDef(DefObject d)
  {
    mAMInfo = (ApplicationModuleDefImpl)d;
  }

  DefObject getDef()
  {
    return getApplicationModuleDef();
  }

  protected ApplicationModuleDefImpl getApplicationModuleDef()
  {
    return (mAMInfo);
  }

  public boolean isRoot()
  {
    return mIsRoot;
  }

  /**
   * After the parent class registers the child, it is also filed into the map and list for its
   * kind. Specific types are tested before the general ComponentObjectImpl, so a view object never
   * lands in mComponents. A child whose name is already used replaces the map entry, but both
   * instances stay in the list, which is why the create methods check for clashes first.
   */
  protected void addChild(ComponentObjectImpl child)
  {
    super.addChild(child);
    String name = child.getName();
    if (child instanceof ViewObjectImpl) {
      mViewObjects.put(name, child);
      mViewObjectList.add(child);
      // Each view object also gets proxy names from this module's definition at the moment it
      // joins.
      getApplicationModuleDef().setProxyNames((ViewObjectImpl)child);
    }
    else if (child instanceof ViewLinkImpl) {
      mViewLinks.put(name, child);
      mViewLinkList.add(child);
    }
    else if (child instanceof ApplicationModuleImpl) {
      mApplicationModules.put(name, child);
      mApplicationModuleList.add(child);
    }
    else if (child instanceof ComponentObjectImpl) {
      mComponents.put(name, child);
      mComponentList.add(child);
    }
  }

  /**
   * Map and list entries are touched only when the child's parent is this module, while the
   * parent-class removal always runs. The map is cleared by name, so whatever entry currently
   * holds that name is the one removed.
   */
  protected void removeChild(ComponentObjectImpl child)
  {
    if (child.getParent() == this) {
      if (child instanceof ViewObjectImpl) {
        child.setDef(null);
        mViewObjects.remove(child.getName());
        mViewObjectList.remove(child);
      }
      else if (child instanceof ViewLinkImpl) {
        child.setDef(null);
        mViewLinks.remove(child.getName());
        mViewLinkList.remove(child);
      }
      else if (child instanceof ApplicationModuleImpl) {
        child.setDef(null);
        mApplicationModules.remove(child.getName());
        mApplicationModuleList.remove(child);
      }
      else if (child instanceof ComponentObjectImpl) {
        child.setDef(null);
        mComponents.remove(child.getName());
        mComponentList.remove(child);
      }
    }
    super.removeChild(child);
  }

  /**
   * Missing definitions are reported through Diagnostic.ASSERT but not thrown. The default short
   * name is returned instead.
   */
  public String getDefName()
  {
    ApplicationModuleDefImpl def = getApplicationModuleDef();
    if (def == null) {
      Diagnostic.ASSERT(false, "ApplicationModuleImpl's def is null");
    }
    return (def == null)? DEFAULT_DEF_NAME : def.getName();
  }

  public String getDefFullName()
  {
    ApplicationModuleDefImpl def = getApplicationModuleDef();
    if (def == null) {
      Diagnostic.ASSERT(false, "ApplicationModuleImpl's def is null");
    }
    return (def == null)? "$DefaultAppModule" : def.getFullName();
  }

  /**
   * A null or empty definition name leaves info null, and createApplicationModuleImpl then uses
   * the default definition.
   */
  public ApplicationModule createApplicationModule(String applicationModuleName,
                                                   String applicationModuleDefName)
  {
    ApplicationModuleDefImpl info = null;
    if (applicationModuleDefName != null && applicationModuleDefName.length() > 0)
      info = ApplicationModuleDefImpl.findDefObject(applicationModuleDefName);
    return createApplicationModuleImpl(applicationModuleName, info);
  }

  /**
   * Resolves a dotted path one segment at a time. The first part is looked up among this module's
   * children and the remaining part is resolved recursively inside that child, so "A.B" finds A
   * here and then B inside A. The result is null as soon as any segment is missing.
   */
  ApplicationModuleImpl doFindApplicationModule(String name)
  {
    String topName = JboNameUtil.getFirstPartOfName(name);
    String resName = JboNameUtil.getRemainingPartOfName(name);
    ApplicationModuleImpl appMod = (ApplicationModuleImpl)mApplicationModules.get(topName);
    if ((appMod != null) && (resName != null)) {
      appMod = appMod.doFindApplicationModule(resName);
    }
    return appMod;
  }

  /**
   * An empty name, or the root's own name, yields the root. Otherwise the path is tried relative
   * to this module and then from the root. A leading segment equal to the root's name is stripped
   * first, so "Root.Sub" in a root named Root is searched as "Sub" from the root.
   */
  public ApplicationModule findApplicationModule(String name)
  {
    ApplicationModuleImpl rootApplicationModule = getRootApplicationModule();
    ApplicationModuleImpl appMod = null;
    if ((isEmpty(name) || (name.equals(rootApplicationModule.getName())))) {
      appMod = rootApplicationModule;
    }
    else {
      appMod = doFindApplicationModule(name);
      if ((appMod == null) && (rootApplicationModule != null)) {
        // Check if searching using absolute name i.e. name begins with root name:
        String prefixName = JboNameUtil.getFirstPartOfName(name);
        String resName = JboNameUtil.getRemainingPartOfName(name);
        if (prefixName.equals(rootApplicationModule.getName())) {
          // The name is just the root's name plus a separator with nothing following, and the
          // relative search has already failed, so null is returned.
          if (resName == null)
            return appMod; // Return the last valid search
          name = resName;
        }
        appMod = rootApplicationModule.doFindApplicationModule(name);
      }
    }
    return appMod;
  }

  /**
   * Names come back in creation order, taken from the list rather than the map.
   */
  public String[] getApplicationModuleNames()
  {
    String[] names = new String[mApplicationModuleList.size()];
    for (int i = 0; i < names.length; i++)
      names[i] = ((ApplicationModule)mApplicationModuleList.get(i)).getName();

    return names;
  }

  //inserted for TransPostControl interface

  public void transPostPushback(int entityHandle)
  {
    transPostRowOp(TRANS_POST_PUSHBACK,
                   entityHandle);
  }

  public void transPostRemove(int entityHandle)
  {
    transPostRowOp(TRANS_POST_REMOVE,
                   entityHandle);
  }

  public void transPostRevert(int entityHandle)
  {
    transPostRowOp(TRANS_POST_REVERT,
                   entityHandle);
  }

  //  rowOp: 11 == pushback, 12 == remove, 13 == revert
  //  entity handle: POINTER to entity
  public void transPostRowOp(int rowOp, int entityHandle)
  {
    // The local variable shadows the field. It resolves the root's transaction, which must be a
    // DBTransactionImpl or the cast fails, for example while only the null transaction is
    // installed.
    DBTransactionImpl mTransaction = (DBTransactionImpl)getDBTransaction();
    // The integer handle is translated back to the entity registered as a post listener on that
    // transaction.
    Entity e = mTransaction.getTransPostListener(entityHandle);
    switch (rowOp) {
      case TRANS_POST_PUSHBACK:  // pushback
        // Removing and then re-adding the entity re-registers it, moving it to wherever
        // addTransactionPostListener places new listeners in the post order.
        mTransaction.removeTransactionPostListener(e);
        mTransaction.addTransactionPostListener(e);
        break;
      case TRANS_POST_REMOVE:  // remove
        mTransaction.removeTransactionPostListener(e);
        break;
      case TRANS_POST_REVERT:  // revert
        e.revert();
        break;
      // Unknown operation codes are silently ignored.
      default:
        break;
    }
  }

  //  grab the data from an entity via a rpc operation
  //  entity handle: POINTER to entity
  //  index: the index of the attribute to lookup
  //  attr: the attribute name of the attribute to lookup

  public Object transPostGetAttr(int rowOp, int entityHandle, int index, String attr)
  {
    // The handle is resolved the same way as in transPostRowOp. Only the argument that matches
    // rowOp is used, so attr is ignored for index lookups and index is ignored for name lookups.
    DBTransactionImpl mTransaction = (DBTransactionImpl)getDBTransaction();
    Entity e = mTransaction.getTransPostListener(entityHandle);
    Object record = null;
    switch (rowOp) {
      case TRANS_POST_GET_ATTR_BY_INDEX:  // get attr data by index
        record = e.getAttribute(index);
        break;
      case TRANS_POST_GET_ATTR_BY_NAME:  // get attr data by name
        record = e.getAttribute(attr);
        break;
      // Counts and indexes are boxed as Integer because the method returns Object for all
      // operations.
      case TRANS_POST_GET_ATTR_COUNT:  // get # attributes
        record = new Integer(e.getAttributeCount());
        break;
      case TRANS_POST_GET_ATTR_INDEX_OF:  // get attr index
        int aindex = e.getAttributeIndexOf(attr);
        record = new Integer(aindex);
        break;
      // An unknown operation code returns null.
      default:
        break;
    }
    return record;
  }

  //  set the data of an entity via a rpc operation
  //  entity handle: POINTER to entity
  //  index: the index of the attribute to lookup
  //  attr: the attribute name of the attribute to lookup
  //  value: the new attribute value to set

  public void transPostSetAttr(int rowOp, int entityHandle, int index, String attr, Object value)
  {
    // Sets a value on the entity found through the handle. An unknown operation code changes
    // nothing.
    DBTransactionImpl mTransaction = (DBTransactionImpl)getDBTransaction();
    Entity e = mTransaction.getTransPostListener(entityHandle);
    switch (rowOp) {
      case TRANS_POST_SET_ATTR_BY_INDEX:  // set attr data by index
        e.setAttribute(index, value);
        break;
      case TRANS_POST_SET_ATTR_BY_NAME:  // set attr data by name
        e.setAttribute(attr, value);
        break;
      default:
        break;
    }
  }

  // get entity reference (pointer) from generated rmi wrapper handle

  public Row getEntityRowFromHandle(int entityHandle)
  {
    // The entity is returned as a Row. The lookup goes through the root's transaction, so the
    // handle must have come from that transaction's listener table.
    DBTransactionImpl mTransaction = (DBTransactionImpl)getDBTransaction();
    Entity riValue = mTransaction.getTransPostListener(entityHandle);
    return riValue;
  }

  // ==========================  New ApplicationModule Methods ====================

  public void sync()
  {
  }

  /**
   * Ignores its argument. getSyncMode reports 1 regardless of what was passed here.
   */
  public void setSyncMode(int syncMode)
  {
  }

  public int getSyncMode()
  {
    return (1);
  }


  /**
   * Names come back in creation order.
   */
  public String[] getViewObjectNames()
  {
    String[] names = new String[mViewObjectList.size()];
    for (int i = 0; i < names.length; i++)
      names[i] = ((ViewObject)mViewObjectList.get(i)).getName();

    return names;
  }

  public String[] getViewLinkNames()
  {
    String[] names = new String[mViewLinkList.size()];
    for (int i = 0; i < names.length; i++)
      names[i] = ((ViewLink)mViewLinkList.get(i)).getName();

    return names;
  }

  /**
   * Returns a copied array, so callers such as removeViewLinks can remove links while looping
   * without touching the live list.
   */
  public ViewLinkImpl[] getViewLinks()
  {
    return (ViewLinkImpl[])mViewLinkList.toArray(new ViewLinkImpl[mViewLinkList.size()]);
  }

  /**
   * Returns the instance name to use for a new view link. A null master or detail is rejected
   * first. An empty name is generated from the definition name, or from "ViewLink" when that is
   * empty too, and generation repeats until mViewLinks has no entry for the result. A non-empty
   * name is checked once: it must be valid and unused, or an exception is thrown.
   */
  String verifyViewLinkParams(final String name,
                              final String defName,
                              final ViewObject vo0,
                              final ViewObject vo1,
                              final String methodName)
  {
    String returnValue = name;
    String linkDefName = defName;
    if (vo0 == null)
      throw new InvalidParamException(methodName, "master",
                                      "null",
                                      "null not allowed");
    if (vo1 == null)
      throw new InvalidParamException(methodName, "detail",
                                      "null",
                                      "null not allowed");
    boolean retry = isEmpty(returnValue);
    if (isEmpty(linkDefName))
      linkDefName = "ViewLink";
    do {
      if (retry) {
        returnValue = JboNameUtil.getInstNameFromDefName(linkDefName);
      }
      else if (!JboNameUtil.isNameValid(returnValue)) {
        throw new InvalidObjNameException(115, returnValue);
      }
      // Reaching this return means the name is free in this module. A given name passes through
      // unchanged.
      if (mViewLinks.get(returnValue) == null) {
        return returnValue;
      }
    } while (retry);
    throw new NameClashException(115, returnValue);
  }

  /**
   * Each requested attribute must be the very same definition object, by identity, as the
   * underlying definition of one of vo's view attributes. Otherwise InvalidParamException names
   * the first missing one. Elements that are not AttributeDefImpl fail the cast.
   */
  void verifyViewLinkAttributes(final ViewObjectImpl vo,
                                final AttributeDef[] attrs,
                                final String methodName)
  {
    ViewAttributeDefImpl[] vads = vo.getViewAttributeDefImpls();
    for (int i = 0; i < attrs.length; i++) {
      boolean foundit = false;
      for (int j = 0; j < vads.length; j++)
        if (((AttributeDefImpl)attrs[i]) == vads[j].getAttributeDefImpl()) {
          foundit = true;
          break;
        }
      if (!foundit)
        throw new InvalidParamException(methodName,
                                        "view", vo.getName(),
                                        "attribute " + attrs[i].getName() + " not found");
    }
  }

  /**
   * The link is registered as a child before its ends are set and create runs. If creation reports
   * the link already exists, it is detached from both view objects and dropped from the map and
   * list directly, then the exception is rethrown. Any other JboException removes the half-built
   * link by name before rethrowing.
   */
  ViewLink createViewLink(String name,
                          ViewLinkDefImpl viewLinkDefImpl,
                          ViewObject vo0,
                          ViewObject vo1)
  {
    String viewLinkName = verifyViewLinkParams(name, viewLinkDefImpl.getName(),
                                               vo0, vo1, MTH_createViewLinkFromDefName);
    ViewLinkImpl viewLink =
      (ViewLinkImpl)ComponentObjectImpl.createRef(viewLinkName, viewLinkDefImpl);

    try {
      addChild(viewLink);
      viewLink.setSource(vo0);
      viewLink.setDestination(vo1);
      viewLink.create();
    }
    catch (ViewLinkAlreadyExistsException ex) {
      // Clean up view links list before rethrowing the exception
      ((ViewObjectImpl)vo0).removeViewLink(viewLink, false);
      ((ViewObjectImpl)vo1).removeViewLink(viewLink, false);
      mViewLinks.remove(viewLink.getName());
      mViewLinkList.remove(viewLink);
      throw ex;
    }
    catch (JboException e) {
      removeViewLink(viewLinkName);
      throw e;
    }
    return viewLink;
  }

  public ViewLink createViewLink(String name,
                                 String viewLinkDefName,
                                 ViewObject vo0,
                                 ViewObject vo1)
  {
    // The definition is resolved by full name. Naming and registration then follow the shared
    // createViewLink path.
    ViewLinkDefImpl info = ViewLinkDefImpl.findDefObject(viewLinkDefName);
    return createViewLink(name, info, vo0, vo1);
  }

  public ViewLink createViewLinkFromEntityAssocName(String name,
                                                    String eaName,
                                                    ViewObject vo0,
                                                    ViewObject vo1)
  {
    // The requested name is also passed as the definition name, so an empty name is generated from
    // "ViewLink".
    name = verifyViewLinkParams(name, name, vo0, vo1, MTH_createViewLinkFromEntityAssocName);
    EntityAssociation assoc = EntityAssociation.findEntityAssociation(eaName);
    // The association reference is named from the association's definition name and is independent
    // of the link's own name.
    String viewLinkName = JboNameUtil.getInstNameFromDefName(assoc.getName());
    ViewLinkDefImpl viewLinkDef = null;
    EntityAssociationReference assocRef;
    EntityReference reference0, reference1;
    AttributeDef[] srcAttrDefs;
    viewLinkDef = new ViewLinkDefImpl();
    assocRef = (EntityAssociationReference)ComponentObjectImpl.createRef(viewLinkName, assoc);
    ViewDefImpl vodef0 = ((ViewObjectImpl)vo0).getViewDef();
    ViewDefImpl vodef1 = ((ViewObjectImpl)vo1).getViewDef();
    // The master view object must use the association's source entity, and the detail must use its
    // destination entity. Either mismatch throws before anything is registered.
    EntityDefImpl edef0 = vodef0.getEntityDef(assoc.getSourceOwner().getFullName());
    if (edef0 == null)
      throw new InvalidParamException(MTH_createViewLinkFromEntityAssocName, "master",
                                      vo0.getName(), "entity def mismatch");
    EntityDefImpl edef1 = vodef1.getEntityDef(assoc.getDestinationOwner().getFullName());
    if (edef1 == null)
      throw new InvalidParamException(MTH_createViewLinkFromEntityAssocName, "detail",
                                      vo1.getName(), "entity def mismatch");
    srcAttrDefs = assoc.getAttributeDefImpls();
    // The association's attributes must all be mapped by the master view object.
    verifyViewLinkAttributes((ViewObjectImpl)vo0, srcAttrDefs, MTH_createViewLinkFromEntityAssocName);
    ViewAttributeDefImpl[] destAttrDefs = ((ViewObjectImpl)vo1).getViewAttributeDefImpls();
    reference0 = getEntityReference((EntityDefImpl)assoc.getSourceOwner(), vodef0);
    reference1 = getEntityReference((EntityDefImpl)assoc.getDestinationOwner(), vodef1);
    assocRef.setEntityReference(reference0);
    assocRef.setOtherEntityReference(reference1);
    // The ends are built from the association reference alone, with no explicit attribute arrays.
    viewLinkDef.buildLinkEnds(vodef0, null, -1, null, vodef1, null, -1, null, assocRef, null);
    viewLinkDef.setName(name);
    viewLinkDef.setFullName(name);
    // The generated definition is named after the link and registered in the dynamic-objects
    // package before the instance is created.
    MetaObjectManager.getDynamicObjectsPackage().addChild(viewLinkDef, "ViewLink");
    return createViewLink(name, viewLinkDef, vo0, vo1);
  }

  /**
   * Builds a link definition directly from two attribute lists instead of an entity association.
   * The accessor is validated before anything is created and is added last, after the link exists.
   */
  public ViewLink createViewLinkBetweenViewObjects(String name,
                                                   String accessorName,
                                                   ViewObject vo0,
                                                   AttributeDef[] vo0Attrs,
                                                   ViewObject vo1,
                                                   AttributeDef[] vo1Attrs,
                                                   String viewLinkComment)
  {
    String accessorRSI = null;
    int idx = -1;
    // An accessor name may carry a row-set-iterator name after a colon, so "Emps:EmpsIter" splits
    // into accessor "Emps" and iterator "EmpsIter".
    if (accessorName != null && (idx = accessorName.indexOf(':')) >= 0) {
      accessorRSI = accessorName.substring(idx + 1);
      accessorName = accessorName.substring(0, idx);
    }
    name = verifyViewLinkParams(name, name, vo0, vo1,
                                MTH_createViewLinkBetweenViewObjects);
    if (accessorName != null) {
      verifyViewLinkAccessor(accessorName, vo0);
    }
    ViewLinkDefImpl viewLinkDef = null;
    viewLinkDef = new ViewLinkDefImpl();
    ViewDefImpl vodef0 = ((ViewObjectImpl)vo0).getViewDef();
    ViewDefImpl vodef1 = ((ViewObjectImpl)vo1).getViewDef();
    ViewAttributeDefImpl[] srcAttrDefs = new ViewAttributeDefImpl[vo0Attrs.length];
    ViewAttributeDefImpl[] dstAttrDefs = new ViewAttributeDefImpl[vo1Attrs.length];
    // The attribute arrays are copied into ViewAttributeDefImpl arrays, so any element of another
    // type makes System.arraycopy throw ArrayStoreException.
    System.arraycopy(vo0Attrs, 0, srcAttrDefs, 0, vo0Attrs.length);
    System.arraycopy(vo1Attrs, 0, dstAttrDefs, 0, vo1Attrs.length);
    viewLinkDef.buildLinkEnds(vodef0, null, -1, srcAttrDefs, vodef1, null, -1, dstAttrDefs,
                              null, viewLinkComment);
    viewLinkDef.setName(name);
    viewLinkDef.setFullName(name);
    MetaObjectManager.getDynamicObjectsPackage().addChild(viewLinkDef, "ViewLink");
    ViewLink impl = createViewLink(name, viewLinkDef, vo0, vo1);
    // Finally create view accessor after everything is set up.
    if (accessorName != null) {
      ((ViewObjectImpl)vo0).createViewLinkAccessor(accessorName, accessorRSI, impl,
                                                   (ViewObjectImpl)vo0, (ViewObjectImpl)vo1);
    }
    return impl;
  }

  /**
   * Looks only at this module's own view objects, with no path handling.
   */
  ViewObject doFindViewObject(String name)
  {
    return (ViewObject)mViewObjects.get(name);
  }

  /**
   * An empty name is rejected. A dotted name resolves its container part through
   * findApplicationModule, which accepts relative or root-prefixed paths, and looks up the last
   * part there. A found view object has its iterator state activated before it is returned.
   */
  public ViewObject findViewObject(String name)
  {
    ViewObject vo = null;
    if (isEmpty(name)) {
      throw new InvalidObjNameException(111, name);
    }

    String voName = JboNameUtil.getLastPartOfName(name);
    String containerName = JboNameUtil.getContainerPartOfName(name);
    ApplicationModuleImpl am;

    if (containerName != null) {
      am = (ApplicationModuleImpl)findApplicationModule(containerName);
      if (am == null) {
        throw new NoObjException(101, containerName);
      }
      vo = am.doFindViewObject(voName);
    }
    else {
      vo = doFindViewObject(voName);
    }
    if (vo != null) {
      ((ViewObjectImpl)vo).activateIteratorState(null, true);
    }
    return vo;
  }

  /**
   * Mirrors findViewObject for plain components. A missing container throws NoObjException instead
   * of returning null.
   */
  public ComponentObject findComponentObject(String name)
  {
    ComponentObject co = null;
    if (isEmpty(name)) {
      throw new InvalidObjNameException(171, name);
    }
    String coName = JboNameUtil.getLastPartOfName(name);
    String containerName = JboNameUtil.getContainerPartOfName(name);
    ApplicationModuleImpl am;
    if (containerName != null) {
      am = (ApplicationModuleImpl)findApplicationModule(containerName);
      if (am == null) {
        throw new NoObjException(101, containerName);
      }
      co = am.doFindComponentObject(coName);
    }
    else {
      co = doFindComponentObject(name);
    }
    return co;
  }

  private ComponentObject doFindComponentObject(String name)
  {
    return (ComponentObject)mComponents.get(name);
  }

  private ViewLink doFindViewLink(String name)
  {
    return (ViewLink)mViewLinks.get(name);
  }

  /**
   * Resolves view links with the same path rules as findViewObject but without iterator
   * activation. An unknown name in an existing container returns null.
   */
  public ViewLink findViewLink(String name)
  {
    ViewLink vl = null;
    if (isEmpty(name)) {
      throw new InvalidObjNameException(115, name);
    }
    String vlName = JboNameUtil.getLastPartOfName(name);
    String containerName = JboNameUtil.getContainerPartOfName(name);
    ApplicationModuleImpl am;
    if (containerName != null) {
      am = (ApplicationModuleImpl)findApplicationModule(containerName);
      if (am == null) {
        throw new NoObjException(101, containerName);
      }
      vl = am.doFindViewLink(vlName);
    }
    else {
      vl = doFindViewLink(vlName);
    }
    return vl;
  }

  /**
   * The transaction argument is ignored, and the root is always returned.
   */
  ApplicationModuleImpl findApplicationModuleForTrans(DBTransaction tran)
  {
    return getRootApplicationModule();
  }

  // This method should be used by all database events as the parent of a given ViewObject
  // can get changed after the ViewObject could have been deleted.

  ApplicationModuleImpl getTransApplicationModule()
  {
    // Both branches end at the root here, because findApplicationModuleForTrans itself returns the
    // root.
    return (!mIsDead) ? getRootApplicationModule() : findApplicationModuleForTrans(getDBTransaction());
  }

  boolean isDead()
  {
    return mIsDead;
  }

  /**
   * Returns whatever the root holds, which is the null transaction until txnCreated installs a
   * real one. Without a root, this throws NotConnectedException.
   */
  public DBTransaction getDBTransaction()
  {
    ApplicationModuleImpl amImpl = getRootApplicationModule();
    if (amImpl == null)
      throw new NotConnectedException();
    return amImpl.mTransaction;
  }

  // Returns the transaction as a DBTransactionImpl; throws NotConnectedException
  // if the current transaction is not a DBTransactionImpl.
  DBTransactionImpl getDBTransactionImpl()
  {
    DBTransaction amDbTran = getDBTransaction();
    if (!(amDbTran instanceof DBTransactionImpl)) {
      throw new NotConnectedException();
    }
    else {
      return (DBTransactionImpl)amDbTran;
    }
  }

  /**
   * Returns a copied array in creation order, so callers can remove view objects while iterating.
   */
  public ViewObject[] getViewObjects()
  {
    return (ViewObject[])mViewObjectList.toArray(new ViewObject[mViewObjectList.size()]);
  }

  /**
   * The query definition starts unnamed, so after creation it takes the instance name, whether
   * that name was generated or given.
   */
  public ViewObject createViewObjectFromQueryStmt(String name, String queryStmt)
  {
    ViewDefImpl viewDef = new ViewDefImpl();
    viewDef.setQuery(queryStmt);
    viewDef.setFullSql(true);
    ViewObject vo = createViewObject(name, viewDef);
    viewDef.setName(vo.getName());
    viewDef.setFullName(vo.getName());
    return vo;
  }

  public ViewObject createViewObjectFromQueryClauses(String name,
                                                     String entityName,
                                                     String selectClause,
                                                     String fromClause,
                                                     String whereClause,
                                                     String orderByClause)
  {
    EntityDefImpl entityDef = null;
    // A null or empty entity name builds the view definition with no entity.
    if ((entityName != null) && (entityName.length() > 0))
      entityDef = EntityDefImpl.findDefObject(entityName);
    ViewDefImpl viewDef = ViewUsageHelper.createViewObject(name, entityDef);
    viewDef.setSelectClause(selectClause);
    viewDef.setFromClause(fromClause);
    viewDef.setWhereClause(whereClause);
    viewDef.setOrderByClause(orderByClause);
    return createViewObject(name, viewDef);
  }

  /**
   * Runs the statement on the root's transaction and returns the count that transaction reports.
   */
  public int executeCommand(String sql)
  {
    DBTransaction dbTran = getDBTransaction();
    int rowCount = dbTran.executeCommand(sql);
    return (rowCount);
  }

  /**
   * Delegates to the root's transaction and returns the file name it reports.
   */
  public String dumpQueryResult(String inputFileName, String outputFileName,
                                String[] recordDelimiter)
  {
    DBTransaction dbTran = getDBTransaction();
    String returnFileName = dbTran.dumpQueryResult(inputFileName, outputFileName,
                                                   recordDelimiter);
    return (returnFileName);
  }

  /**
   * Picks a name and then creates the instance. An empty name is generated from the definition's
   * name and regenerated until it is free. A non-empty name must be valid and unused, or it
   * throws. The child is added before create so it is already reachable by name during creation.
   */
  protected ViewObject createViewObject(String name, ViewDefImpl viewDef)
  {
    int event = 0;
    if (InstrumentedEvent.isActive)
      event = InstrumentedEvent.startEvent(EventGroup.BC4J_CREATE_VIEWOBJECT, "Create ViewObject \'" + name + "\'");
    boolean retry = isEmpty(name);
    do {
      if (retry)
        name = JboNameUtil.getInstNameFromDefName(viewDef.getName());
      else if (!JboNameUtil.isNameValid(name))
        throw new InvalidObjNameException(111, name);
      if (mViewObjects.get(name) == null)
        break;
      // With a generated name, continue re-tests the loop condition, which is still true, so
      // another name is generated.
      if (retry)
        continue;
      throw new NameClashException(111, name);
    } while (retry);
    ComponentObjectImpl impl = ComponentObjectImpl.createRef(name, viewDef);
    addChild(impl);
    impl.create();
    if (InstrumentedEvent.isActive)
      InstrumentedEvent.endEvent(event);
    return (ViewObject)impl;
  }

  public ViewObject createViewObject(String name, String viewDefName)
  {
    // The definition is resolved by full name before creation.
    ViewDefImpl info = ViewDefImpl.findDefObject(viewDefName);
    return createViewObject(name, info);
  }


  public ComponentObject createComponentObject(String objName, String compDefName)
  {
    ComponentDefImpl info = ComponentDefImpl.findDefObject(compDefName);
    return createComponentObject(objName, info);
  }

  /**
   * Uses the same naming scheme as createViewObject but checks clashes against mComponents. A
   * generated name loops until it is free, while a given name clashes once and throws.
   */
  ComponentObject createComponentObject(String objName, ComponentDefImpl compDef)
  {
    boolean retry = isEmpty(objName);
    do {
      if (retry)
        objName = JboNameUtil.getInstNameFromDefName(compDef.getName());
      else if (!JboNameUtil.isNameValid(objName))
        throw new InvalidObjNameException(171, objName);
      if (mComponents.get(objName) == null) {
        ComponentObjectImpl co =
          ComponentObjectImpl.createRef(objName, compDef);
        addChild(co);
        co.create();
        return co;
      }
    } while (retry);
    throw new NameClashException(171, objName);
  }

  /**
   * Returns the first entity reference in the view definition whose definition is the given entity
   * definition by identity, or null if none matches.
   */
  private EntityReference getEntityReference(EntityDefImpl entityDef, ViewDefImpl viewDef)
  {
    EntityReference[] r = viewDef.getEntityReferences();
    for (int i = 0; i < r.length; i++)
      if (r[i].getDef() == entityDef)
        return r[i];
    return null;
  }

  /**
   * Returns a copied array of nested modules in creation order.
   */
  public ApplicationModuleImpl[] getApplicationModuleImpls()
  {
    return (ApplicationModuleImpl[])mApplicationModuleList.toArray(new ApplicationModuleImpl[mApplicationModuleList.size()]);
  }

  //This is the meat of create am
  ApplicationModuleImpl createApplicationModuleImpl(String name, ApplicationModuleDefImpl appModuleDefImpl)
  {
    // A null definition falls back to the shared default. A null name then generates an instance
    // name from the default definition's name.
    if (appModuleDefImpl == null)
      appModuleDefImpl = mDefaultDef;
    boolean retry = isEmpty(name);
    do {
      if (retry)
        name = JboNameUtil.getInstNameFromDefName(appModuleDefImpl.getName());
      else if (!JboNameUtil.isNameValid(name))
        throw new InvalidObjNameException(101, name);
      if (mApplicationModules.get(name) == null)
        break;
      if (retry)
        continue;
      throw new NameClashException(101, name);
    } while (retry);
    // The child is added before its components load, so it is already in this module's maps while
    // loadComponents recursively builds nested modules. create runs last.
    ApplicationModuleImpl impl = (ApplicationModuleImpl)ComponentObjectImpl.createRef(name, appModuleDefImpl);
    addChild(impl);
    appModuleDefImpl.loadComponents(impl); //recursive call to nested am
    impl.create();
    return impl;
  }

  /**
   * Validates nested modules first and then the root's transaction, without stopping at the first
   * failure. Failures from both are gathered into one ValidationException for this module. Nested
   * failures are caught only as JboException, while any exception from the transaction is
   * collected.
   */
  void validate()
  {
    ArrayList exceptionList = new ArrayList();
    for (int i = 0; i < mApplicationModuleList.size(); i++) {
      try {
        ((ApplicationModuleImpl)mApplicationModuleList.get(i)).validate();
      }
      catch (JboException exp) {
        exceptionList.add(exp);
      }
    }
    try {
      getDBTransaction().validate();
    }
    catch (Exception exp) {
      exceptionList.add(exp);
    }
    if (exceptionList.size() > 0) {
      ValidationException.raise(CSMessageBundle.class, "27005",
                                new Object[] { getName() }, exceptionList);
    }
  }

  /**
   * Works in three phases. It saves the buffers of this module's view objects, recurses into
   * nested modules, and raises if anything failed, before validating any view object here. Only
   * ValidationException from nested modules is collected; other exceptions propagate at once.
   */
  void validateBuffer() throws JboException
  {
    ArrayList exceptionList = new ArrayList();
    // First save the buffers of the view objects
    for (int i = 0; i < mViewObjectList.size(); i++) {
      try {
        ((ViewObjectImpl)mViewObjectList.get(i)).saveBuffer();
      }
      catch (JboException exp) {
        exceptionList.add(exp);
      }
    }
    // Nested application modules next
    for (int i = 0; i < mApplicationModuleList.size(); i++) {
      try {
        ((ApplicationModuleImpl)mApplicationModuleList.get(i)).validateBuffer();
      }
      catch (ValidationException vex) { // keep nested validation error
        exceptionList.add(vex);
      }
    }
    if (exceptionList.size() > 0) {
      ValidationException.raise(CSMessageBundle.class, "27005",
                                new Object[] { getName() }, exceptionList);
    }
    // Now validate the view objects
    for (int i = 0; i < mViewObjectList.size(); i++) {
      try {
        ((ViewObjectImpl)mViewObjectList.get(i)).validate();
      }
      catch (JboException exp) {
        exceptionList.add(exp);
      }
    }

    if (exceptionList.size() > 0) {
      ValidationException.raise(CSMessageBundle.class, "27005",
                                new Object[] { getName() }, exceptionList);
    }
  }

  /**
   * Stores the flag that isDeferredMode reports.
   */
  void setDeferredValidation(boolean overrideProp)
  {
    mDeferredValidation = overrideProp;
  }

  boolean isDeferredMode()
  {
    return mDeferredValidation;
  }

  /**
   * Builds one description per view attribute, in the view object's attribute order, while holding
   * the sync lock. The element type name is null when an attribute has no element type.
   */
  public rAttributeDescription[] getQueryInfo(ViewObject vo)
  {
    synchronized (getSyncLock()) {
      ViewAttributeDefImpl[] viewAttributeDefImpls =
        ((ViewObjectImpl)vo).getViewAttributeDefImpls();
      ArrayList attrdescs = new ArrayList();
      for (int i = 0; i < viewAttributeDefImpls.length; i++) {
        ViewAttributeDefImpl info = viewAttributeDefImpls[i];
        attrdescs.add(new rAttributeDescription(info.getName(),
                                                info.getColumnName(),
                                                info.getColumnNameForQuery(),
                                                info.getJavaType().getName(),
                                                info.getSQLType(),
                                                info.getAttributeKind(),
                                                info.isQueriable(),
                                                info.isFromReference(),
                                                info.getUpdateableFlag(),
                                                info.isPrimaryKey(),
                                                info.isMandatory(),
                                                info.getPrecision(),
                                                info.getScale(),
                                                (info.getElemType() ==
                                                 null) ? null :
                                                 info.getElemType().getName()));
      }
      return ((rAttributeDescription[])attrdescs.toArray(new rAttributeDescription[attrdescs.size()]));
    }
  }

  /**
   * The module is marked dead before anything is torn down. Links are removed before view objects,
   * and view objects before nested modules. For a root with a connected transaction, pending
   * changes are rolled back and the connection dropped before the parent-class removal.
   */
  public void remove()
  {
    mIsDead = true;
    setLoaded(false);
    removeViewLinks();
    removeViewObjects();
    removeApplicationModules();
    // If the AppModule has a transaction, then roll it back if not already done.
    if (isRoot() && (mTransaction != null) && mTransaction.isConnected()) {
      mTransaction.rollback();
      mTransaction.disconnect();
      mTransaction = null;
    }
    mExHandler = null;
    super.remove();
  }

  void removeViewLinks()
  {
    // Iterates over a copied array rather than the live list, so the loop is unaffected if
    // remove() takes entries out of mViewLinkList.
    ViewLinkImpl[] viewLinks = getViewLinks();
    for (int i = 0; i < viewLinks.length; i++)
      viewLinks[i].remove();
  }

  void removeViewObjects()
  {
    ViewObject[] viewObjects = getViewObjects();
    for (int i = 0; i < viewObjects.length; i++)
      viewObjects[i].remove();
  }

  void removeApplicationModules()
  {
    ApplicationModuleImpl[] aModuleImpl = getApplicationModuleImpls();
    for (int i = 0; i < aModuleImpl.length; i++)
      aModuleImpl[i].remove();
  }

  /**
   * Accepts any path findApplicationModule resolves, including root-prefixed ones, and throws
   * NoObjException when nothing is found.
   */
  void removeApplicationModule(String name)
  {
    ApplicationModule am = findApplicationModule(name);
    if (am == null)
      throw new NoObjException(101, name);
    am.remove();
  }

  /**
   * The name may carry a container path, and a missing view object throws NoObjException.
   */
  void removeViewObject(String name)
  {
    ViewObject vo = findViewObject(name);
    if (vo == null)
      throw new NoObjException(111, name);
    vo.remove();
  }

  /**
   * createViewLink relies on this to discard a failed link. An unknown name throws NoObjException.
   */
  void removeViewLink(String name)
  {
    ViewLink vl = findViewLink(name);
    if (vl == null)
      throw new NoObjException(115, name);
    vl.remove();
  }
  // ==========================  New ApplicationModule Methods End ================

  protected void reset()
  {
  }

  /**
   * Nested modules are reset depth-first before this module clears itself. Children then go in the
   * order nested modules, links, view objects. With reloadFromXML true the reset hook is skipped
   * and the components are rebuilt from the definition; with false they are only cleared.
   */
  public void resetState(boolean reloadFromXML)
  {
    if (!reloadFromXML) {
      reset();
    }
    for (int i = 0; i < mApplicationModuleList.size(); i++) {
      ((ApplicationModuleImpl)mApplicationModuleList.get(i)).resetState(reloadFromXML);
    }
    if (Diagnostic.isOn()) {
      Diagnostic.println("Resetting AM=" + getName());
    }
    setLoaded(false);
    removeApplicationModules();
    removeViewLinks();
    removeViewObjects();
    if (reloadFromXML) {
      mAMInfo.loadComponents(this);
    }
  }

  void setLoaded(boolean flag)
  {
    mIsLoaded = flag;
  }

  boolean isLoaded()
  {
    return mIsLoaded;
  }

  /**
   * Appends matches to recArr in creation order, then descends depth-first into nested modules
   * when recurse is true. A null name matches every view object. A view object whose entity list
   * is null never matches a named entity.
   */
  public void findVOsWithEntityUsage(String entityFullName, boolean recurse, ArrayList recArr)
  {
    // An empty entity name matches every view object.
    if ((entityFullName != null) && (entityFullName.length() == 0))
      entityFullName = null;

    ViewObject[] ary = getViewObjects();
    for (int i = 0; i < ary.length; i++) {
      boolean foundIt = false;
      ViewObjectImpl voi = (ViewObjectImpl)ary[i];
      if (entityFullName != null) {
        EntityDefImpl[] allEntities = voi.getEntityDefs();
        if (allEntities != null) {
          for (int j = 0; j < allEntities.length; j++) {
            if (allEntities[j].getFullName().equals(entityFullName)) {
              foundIt = true;
              break;
            }
          } // end internal for
        } // end allEntities !=null
      }
      else
        foundIt = true;
      if (foundIt) {
        recArr.add(voi);
      }
    } // end for

    if (recurse) {
      ApplicationModuleImpl[] amList = getApplicationModuleImpls();
      for (int j = 0; j < amList.length; j++) {
        ApplicationModuleImpl amImpl = amList[j];
        amImpl.findVOsWithEntityUsage(entityFullName, recurse, recArr);
      }
    }
  }

  /**
   * Vector variant with the same matching and ordering as the ArrayList overload. clearVOCaches
   * uses this one.
   */
  public void findVOsWithEntityUsage(String entityFullName, boolean recurse, Vector recVector)
  {
    // An empty entity name matches every view object.
    if ((entityFullName != null) && (entityFullName.length() == 0))
      entityFullName = null;

    ViewObject[] ary = getViewObjects();
    for (int i = 0; i < ary.length; i++) {
      boolean foundIt = false;
      ViewObjectImpl voi = (ViewObjectImpl)ary[i];
      if (entityFullName != null) {
        EntityDefImpl[] allEntities = voi.getEntityDefs();
        if (allEntities != null) {
          for (int j = 0; j < allEntities.length; j++) {
            if (allEntities[j].getFullName().equals(entityFullName)) {
              foundIt = true;
              break;
            }
          } // end internal for
        } // end allEntities !=null
      }
      else
        foundIt = true;
      if (foundIt) {
        recVector.addElement(voi);
      }
    } // end for

    if (recurse) {
      ApplicationModuleImpl[] amList = getApplicationModuleImpls();
      for (int j = 0; j < amList.length; j++) {
        ApplicationModuleImpl amImpl = amList[j];
        amImpl.findVOsWithEntityUsage(entityFullName, recurse, recVector);
      }
    }
  }

  /**
   * With a null or empty entity name every view object is collected, so the whole module, or
   * subtree when recurse is true, has its caches cleared.
   */
  public void clearVOCaches(String entityFullName, boolean recurse)
  {
    Vector v = new Vector(4);
    findVOsWithEntityUsage(entityFullName, recurse, v);
    for (int x = 0; x < v.size(); x++) {
      ViewObject viewObj = (ViewObject)v.elementAt(x);
      viewObj.clearCache();
    }
  }

  // ============================================================================
  private ComponentObjectImpl createRefByClass(String name, Class clazz, DefObject def)
  {
    ComponentObjectImpl ret = null;
    if ((def != null) && (clazz != null)) {
      try {
        ret = (ComponentObjectImpl)clazz.newInstance();
        ret.setName(name);
        ret.setDef(def);
      }
      catch (ClassCastException e) {
        e.printStackTrace();
      }
      catch (IllegalAccessException e) {
        e.printStackTrace();
      }
      catch (InstantiationException e) {
        e.printStackTrace();
      }
      catch (Exception e) {
        e.printStackTrace();
      }
    }
    return ret;
  }

  private boolean isEmpty(String string)
  {
    return ((string == null) || string.equals(""));
  }


  /**
   * The session must be a SessionImpl. Its server type picks which proxy class name the definition
   * reports.
   */
  public String getClientProxyClassName()
  {
    String sType = ((SessionImpl)getSession()).getAppModuleServerType();
    return getClientProxyClassName(sType);
  }

  public String getClientProxyClassName(String sType)
  {
    ApplicationModuleDefImpl def = getApplicationModuleDef();
    return def.getClientProxyClassName(sType);
  }

  public void setExceptionHandler(JboExceptionHandler handler)
  {
    mExHandler = handler;
  }

  /**
   * Without a handler installed, warnings are dropped.
   */
  public void addWarning(JboWarning e)
  {
    if (mExHandler != null) {
      mExHandler.handleWarning(e);
    }
  }

  /**
   * The styles directory comes from the server property DACStylesDirectory, trimmed. The package
   * part of the dotted name becomes subdirectories and the last part becomes the file name. For
   * example, name "a.b.Style" under "/s" writes "/s/a/b/Style.xml" with the platform separator.
   * Directories are created as needed, and any failure is swallowed.
   */
  public void setStyles(String name, ClientDocument styles)
  {
    String serverStylesDirectory =
      (String)MetaObjectManager.getServerProperties().get("DACStylesDirectory");
    if (serverStylesDirectory != null) {
      serverStylesDirectory = serverStylesDirectory.trim();
    }

    int pos = name.lastIndexOf(".");
    if (pos != -1) {
      serverStylesDirectory = serverStylesDirectory + File.separator
        + name.substring(0, pos).replace('.', File.separatorChar);
    }
    try {
      new java.io.File(serverStylesDirectory).mkdirs();
      java.io.File file =
        new java.io.File(serverStylesDirectory + File.separator +
                         name.substring(pos + 1).replace('.', File.separatorChar) + ".xml");
      styles.writeXML(file);
    }
    catch (Exception e) {
    }

  }

  public ClientDocument getStyles(String name)
  {
    String serverStylesDirectory =
      (String)MetaObjectManager.getServerProperties().get("DACStylesDirectory");
    if (serverStylesDirectory != null) {
      serverStylesDirectory = serverStylesDirectory.trim();
    }
    // Every dot in the name becomes a separator, which gives the same layout setStyles writes, so
    // "a.b.Style" reads "a/b/Style.xml" under the styles directory.
    String fileName =
      serverStylesDirectory + File.separator + name.replace('.',
                                                            File.separatorChar) +
                       ".xml";
    ClientDocument doc = new ClientDocument();
    doc.readXML(fileName);
    return doc;
  }


  /**
   * Only the root holds a session. This throws when there is no root or when the root has not been
   * activated.
   */
  public Session getSession()
  {
    ApplicationModuleImpl amImpl = getRootApplicationModule();
    if ((amImpl != null) && (amImpl.mSession != null)) {
      return amImpl.mSession;
    }
    throw new IllegalStateException("Unable to find root application module");
  }

  /**
   * Returns the root's transaction as a Transaction, with no check that it is connected.
   */
  public Transaction getTransaction()
  {
    ApplicationModuleImpl amImpl = getRootApplicationModule();
    if (amImpl == null) {
      throw new IllegalStateException("Unable to find root application module");
    }
    return amImpl.mTransaction;
  }

  /**
   * A fresh null transaction replaces the removed one and inherits its connection credentials. The
   * serializer loses its transaction reference.
   */
  void txnRemoved(DBTransactionImpl txn)
  {
    NullDBTransactionImpl it = DatabaseTransactionFactory.getFactory().createNullTransaction();
    it.mConnectionCredentials = txn.mConnectionCredentials;
    it.setTxnApplicationModuleImpl(this);
    mTransaction = it;
    if (mAMSerializer != null)
      mAMSerializer.txn = null;
  }

  /**
   * The serializer is given the new transaction before afterConnect runs, so the hook already sees
   * the connected state.
   */
  void txnCreated(DBTransactionImpl txn)
  {
    mTransaction = txn;
    if (mAMSerializer != null)
      mAMSerializer.txn = txn;
    afterConnect();
  }

  /**
   * Rejects an accessor name that is invalid or already names an attribute or accessor on the
   * master view object.
   */
  private void verifyViewLinkAccessor(final String rsiName, final ViewObject vo)
  {
    if (!JboNameUtil.isNameValid(rsiName)) // null or illegal name
      throw new InvalidObjNameException(131, rsiName);
    AttributeDef adef = vo.lookupAttributeDef(rsiName); // Existing attribute or rsi
    if (adef != null) // name clash with attribute or rsi
      throw new NameClashException(131, rsiName);
  }

  // ----------------------------------------------------------------------
  // ---  Returns the RSI from the given array that holds the entity
  // ---  identified by the given handle.
  // ----------------------------------------------------------------------
  public RowSetIterator findRSIForEntity(RowSetIterator[] rsiList, int entityHandle)
  {
    // The handle is resolved through the root's transaction before the iterator search.
    Row e = getEntityRowFromHandle(entityHandle);
    return ViewRowSetIteratorImpl.findRSIForEntity(rsiList, e);
  }

  // ----------------------------------------------------------------------
  // ---  Finds a view object by its signature, so that clients need not
  // ---  send the full view object path.
  // ----------------------------------------------------------------------
  ViewObject findViewObjectBySignature(long signature)
  {
    // Linear scan of this module's own view objects. The first match in creation order wins, and
    // nested modules are not searched.
    for (int i = 0; i < mViewObjectList.size(); i++) {
      ViewObjectImpl vo = (ViewObjectImpl)mViewObjectList.get(i);
      if (vo.getSignature() == signature) {
        return vo;
      }
    }
    return null;
  }

  /**
   * The first call fixes the store: 0 means database, 1 means file, and 2 or any other value means
   * memory. Later calls must name the store already in use. For example, a first call with 7 picks
   * memory, a later 2 passes, and a later 7 throws because unknown codes always fail the check.
   */
  public void setStoreForPassiveState(byte passStore)
  {
    if (mAMSerializer == null) { // Not yet initiated => use passed argument
      switch (passStore) {
        case 0:
          mAMSerializer = new DBSerializer(this);
          break;
        case 1:
          mAMSerializer = new FileSerializer(this);
          break;
        case 2:
          mAMSerializer = new MemSerializer(this);
          break;
        default:
          mAMSerializer = new MemSerializer(this);
          break;
      }
    }
    else { // Already initiated => passed argument should match
      boolean exception = true;
      switch (passStore) {
        case 0:
          exception = !(mAMSerializer instanceof oracle.jbo.server.DBSerializer);
          break;
        case 1:
          exception = !(mAMSerializer instanceof oracle.jbo.server.FileSerializer);
          break;
        case 2:
          exception = !(mAMSerializer instanceof oracle.jbo.server.MemSerializer);
          break;
        default:
          exception = true;
          break;
      }
      if (exception)
        throw new JboException(CSMessageBundle.class, "25035",
                               null);
    }
  }

  // Lazily initialize the AM Serializer class
  Serializer getAMSerializer()
  {
    if (mAMSerializer == null) {
      // 1.) Honor the User's setting in this regard
      String mStoreStyle =
        JboEnvUtil.getProperty(oracle.jbo.common.PropertyMetadata.ENV_PASSIVATION_STORE.pName, null);
      // Only "database" and "file" are recognized in the property. Any other value, or none, goes
      // on to the database-type test.
      if ("database".equals(mStoreStyle))
        mAMSerializer = new DBSerializer(this);
      else if ("file".equals(mStoreStyle))
        mAMSerializer = new FileSerializer(this);
      // 2.) Otherwise serialize to the database if on Oracle DB
      else {
        // Only a real DBTransactionImpl is inspected. While the null transaction is installed, the
        // choice falls through to file storage. A memory store is reachable only through
        // setStoreForPassiveState.
        if (mTransaction instanceof DBTransactionImpl) {
          DBTransactionImpl mTrx = (DBTransactionImpl)mTransaction;
          SQLBuilder sqlBuilder = mTrx.getSQLBuilder();
          if (sqlBuilder.getDbType().equals("Oracle"))
            mAMSerializer = new DBSerializer(this);
        }
        // 3.) Still no luck? Then passivate state to files by default
        if (mAMSerializer == null)
          mAMSerializer = new FileSerializer(this);
      }
    }
    return mAMSerializer;
  }

  /**
   * Nested modules forward to the root, so every passivation id, snapshot and removal goes through
   * the root's single serializer.
   */
  public int reservePassivationId()
  {
    if (!isRoot())
      return (getRootApplicationModule().reservePassivationId());
    return getAMSerializer().reservePassivationId();
  }

  /**
   * Stores a root snapshot under a new id chosen by the serializer and returns that id.
   */
  public int passivateState(byte[] state)
  {
    if (!isRoot())
      return (getRootApplicationModule().passivateState(state));
    return getAMSerializer().passivateRootAM(state);
  }

  /**
   * Stores the snapshot under a caller-supplied id, for example one obtained from
   * reservePassivationId.
   */
  public int passivateState(int stateId, byte[] state)
  {
    if (!isRoot())
      return (getRootApplicationModule().passivateState(stateId, state));
    return getAMSerializer().passivateRootAM(stateId, state);
  }

  /**
   * With remove true, the serializer also discards the stored state once it is read.
   */
  public byte[] activateState(int stateId, boolean remove)
  {
    if (!isRoot())
      return (getRootApplicationModule().activateState(stateId, remove));
    return getAMSerializer().activateRootAM(stateId, remove);
  }

  public void removeState(int stateId)
  {
    if (!isRoot())
      getRootApplicationModule().removeState(stateId);
    else
      getAMSerializer().removeRootAM(stateId);
  }

  /**
   * Loads the tester class reflectively and calls its static StartClient(String, String). Every
   * failure is reported only through Diagnostic and only when it is on; nothing is thrown to the
   * caller.
   */
  public static void launchTester(String sAmDefName, String sConfig)
  {
    Class jboTesterClass = null;
    try {
      jboTesterClass = JBOClass.forName("oracle.jbo.jbotester.MainFrame");
      Method m =
        jboTesterClass.getMethod("StartClient", new Class[] { Class.forName("java.lang.String"),
                                                              Class.forName("java.lang.String") });
      m.invoke(null, new Object[] { sAmDefName, sConfig });
    }
    catch (ClassNotFoundException e) {
      if (Diagnostic.isOn())
        Diagnostic.println("Tester library not found in class path");
    }
    catch (InvocationTargetException e) {
      Throwable t = e.getTargetException();
      if (Diagnostic.isOn())
        Diagnostic.printStackTrace(t);
    }
    catch (Exception e) {
      if (Diagnostic.isOn())
        Diagnostic.println(e.toString());
    }
  }

  /**
   * Empty hook that subclasses can override to write their own state into the passivation
   * document.
   */
  protected void passivateState(Document doc,
                                Element amElement)
  {
  }

  /**
   * Empty counterpart that subclasses can override to restore state from the element written by
   * passivateState.
   */
  protected void activateState(Element amElement)
  {
  }

  // Finds a view object in the list that uses the given entity, preferring one in which
  // the entity is a delete participant; otherwise the first match is returned, or null.
  // If attrs is given, only view objects mapping attrs[0] of the entity are considered,
  // and attrs[0] is replaced by the matching view attribute name.
  public ViewObject findViewObjectUsingEntity(ViewObject list[], String entityName, String attrs[])
  {
    if (list == null)
      return null;
    // The entity definition is resolved by name and then compared by identity against each view
    // object's entity list.
    EntityDefImpl eDef = EntityDefImpl.findDefObject(entityName);
    ViewObjectImpl bestVo = null;
    ViewObjectImpl master = null;
    boolean checkAttrs = (attrs != null) && (attrs.length > 0);
    AttributeDef[] yesAttrs = null;

    // The outer and inner loops both stop once a delete-participant match is found. For example,
    // in a list [V1, V2] where both use the entity but only V2 marks it as a delete participant,
    // V2 is returned; if neither marks it, V1 is returned.
    for (int vocnt = 0; vocnt < list.length && master == null; vocnt++) {
      ViewObjectImpl vo = (ViewObjectImpl)list[vocnt];
      EntityDefImpl[] eDefList = vo.getEntityDefs();
      if (eDefList != null)
        for (int i = 0; i < eDefList.length && master == null; i++)
          if (eDefList[i] == eDef) {
            AttributeDef[] attrDefs = null;
            if (checkAttrs) {
              // Only attrs[0] is checked. A view object that maps no view attribute to that entity
              // attribute is skipped for this entity usage.
              attrDefs = vo.getAttrDefsForEntityAttr(entityName, attrs[0]);
              if (attrDefs == null || attrDefs.length < 1)
                continue;
            }
            if (bestVo == null) {
              bestVo = vo; // remember the first match as a fallback
              yesAttrs = attrDefs;
            }
            int[] deleteArray = vo.getDeleteParticipants();
            for (int ii = 0; ii < deleteArray.length; ii++) {
              // Delete participants are stored as positions in the view object's entity list, so
              // they are compared with the loop index i.
              if (deleteArray[ii] == i) {
                master = vo;
                yesAttrs = attrDefs;
                break;
              }
            }
          }
    }
    if (master == null) {
      master = bestVo; // no better match, fall back to the first match
    }
    // attrs[0] is overwritten with the name of the first view attribute found for the chosen view
    // object.
    if (master != null && checkAttrs && yesAttrs != null)
      attrs[0] = yesAttrs[0].getName();

    return master;
  }

  /**
   * Empty hook that txnCreated calls after the new transaction is installed.
   */
  protected void afterConnect()
  {
  }

  /**
   * Empty hook that subclasses can override.
   */
  protected void beforeDisconnect()
  {
  }
}

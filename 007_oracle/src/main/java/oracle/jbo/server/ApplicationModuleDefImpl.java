/*
 * Holds an application module definition read from XML and uses it to populate a live
 * ApplicationModuleImpl. loadFromXML first recurses into the definition named by the Extends
 * attribute, filling the same object, so the derived element's entries replace same-named base
 * entries. It fills paired maps and ordered name lists for view, view link, nested module and
 * component usages, plus per-platform remote server entries. loadComponents walks those lists in a
 * fixed order and then marks the module loaded, while loadContainees resolves the referenced
 * definitions ahead of time. setProxyNames copies per-platform proxy class names from a matching
 * view usage onto a view object.
 */
package oracle.jbo.server;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.HashMap;
import com.sun.java.util.collections.Iterator;

import oracle.jbo.ApplicationModuleCreateException;
import oracle.jbo.CSMessageBundle;
import oracle.jbo.ComponentObject;
import oracle.jbo.CustomClassNotFoundException;
import oracle.jbo.JboException;
import oracle.jbo.PersistenceException;
import oracle.jbo.ViewObject;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JBOClass;
import oracle.jbo.mom.xml.DefElementImpl;

public class ApplicationModuleDefImpl extends DefObject
{
  /**
   * Initial capacities for the usage maps and lists below; they only size the collections and put
   * no limit on how many usages a definition may hold.
   */
  private static final int INITIAL_NUM_OF_VOS = 8;
  private static final int INITIAL_NUM_OF_VLS = 4;
  private static final int INITIAL_NUM_OF_AMS = 2;
  private static final int INITIAL_NUM_OF_COMPS = 4;
  private static final int INITIAL_NUM_OF_REMOTE_SRVS = 2;

  /**
   * loadFromXML assigns all three flags from readBoolean, once per level of the Extends chain, so
   * these defaults only hold for a definition not built through it.
   */
  protected boolean mClearCacheOnCommit = false;
  protected boolean mClearCacheOnRollback = true;
  protected boolean mRequeryOnCommit = false;
  protected HashMap  mValidatorTypes = null;

  /**
   * Each usage kind keeps a map from usage name to usage object and a list of the same names in
   * first-declared order without duplicates; loadComponents and loadContainees walk the list and
   * look each name up in the map, so every listed name must also be a key in the map.
   */
  protected HashMap  mViewUsages = new HashMap(INITIAL_NUM_OF_VOS);
  protected ArrayList mViewUsageList = new ArrayList(INITIAL_NUM_OF_VOS);

  protected HashMap  mViewLinkUsages = new HashMap(INITIAL_NUM_OF_VLS);
  protected ArrayList mViewLinkUsageList = new ArrayList(INITIAL_NUM_OF_VLS);

  private HashMap  mAppModuleUsages = new HashMap(INITIAL_NUM_OF_AMS);
  private ArrayList mAppModuleUsageList = new ArrayList(INITIAL_NUM_OF_AMS);

  /**
   * Keyed by platform name taken from a Remote child element; each value is a RemoteServer holding
   * a server class name and a client proxy name.
   */
  protected  HashMap mRemoteServers = new HashMap(INITIAL_NUM_OF_REMOTE_SRVS);

  // Component usages.
  protected HashMap   mCompUsages = new HashMap(INITIAL_NUM_OF_COMPS);
  protected ArrayList mCompUsageList = new ArrayList(INITIAL_NUM_OF_COMPS);


  protected ApplicationModuleDefImpl()
  {
  }


  /**
   * Same MetaObjectManager lookup with type code 101 as findDefObject, differing only in the final
   * false argument; loadFromXML uses this form to attach the base definition.
   */
  public static ApplicationModuleDefImpl findDefObjectNoSub(String key)
  {
    return (ApplicationModuleDefImpl)MetaObjectManager.findMetaObject(key, 101,
                                                           ApplicationModuleDefImpl.class, false);
  }

  public static ApplicationModuleDefImpl findDefObject(String key)
  {
    return (ApplicationModuleDefImpl)MetaObjectManager.findMetaObject(key, 101,
                                                           ApplicationModuleDefImpl.class, true);
  }

  /**
   * Called by loadFromXML once the ComponentClass attribute has been resolved to a class.
   */
  void setComponentClass(Class compClass)
  {
    mComponentClass = compClass;
  }

  public Class getComponentClass()
  {
    // With no custom class configured, module instances fall back to ApplicationModuleImpl.
    if(mComponentClass != null)
      return mComponentClass;
    return ApplicationModuleImpl.class;
  }

  public String getServerClassName(String platform)
  {
    // Returns null for a null platform, an unknown platform, or an entry that is not a
    // RemoteServer; the instanceof test also rejects a missing map entry.
    if(platform == null)
      return null;
    Object remote = mRemoteServers.get(platform);
    if(!(remote instanceof RemoteServer))
      return null;
    return ((RemoteServer)remote).getServerClassName();
  }

  public String getClientProxyClassName(String platform)
  {
    if(platform == null)
      return null;
    Object remote = mRemoteServers.get(platform);
    if(!(remote instanceof RemoteServer))
      return null;
    return ((RemoteServer)remote).getProxyClassName();
  }

  public boolean isClearCacheOnCommit()
  {
    return mClearCacheOnCommit;
  }

  public boolean isClearCacheOnRollback()
  {
    return mClearCacheOnRollback;
  }

  public boolean isRequeryOnCommit()
  {
    return mRequeryOnCommit;
  }

  /**
   * Creates the children of appModule from this definition: view objects first, then view links,
   * because each link looks up its two view objects by name, then nested modules and finally
   * components, each kind in declared order.
   */
  void loadComponents(ApplicationModuleImpl appModule)
  {
    if(mViewUsages != null && mViewUsages.size() > 0)
    {
      for(int i = 0; i < mViewUsageList.size(); i++)
      {
        String vuName = (String)mViewUsageList.get(i);
        ViewUsage vu = (ViewUsage)mViewUsages.get(vuName);
        appModule.createViewObject(vuName,vu.getViewDefName());
      }
    }

    if(mViewLinkUsages != null && mViewLinkUsages.size() > 0)
    {
      for(int i = 0; i < mViewLinkUsageList.size(); i++)
      {
        String vlName = (String)mViewLinkUsageList.get(i);
        ViewLinkUsage vlu = (ViewLinkUsage)mViewLinkUsages.get(vlName);
        // Usage names may be qualified; only the text after the last dot is used to find the view
        // object, so "a.b.DeptView" becomes "DeptView", and a name with no dot stays whole because
        // lastIndexOf returns -1 and substring starts at 0.
        String srcViewName = vlu.mSrcViewUsageName.substring(vlu.mSrcViewUsageName.lastIndexOf(".")+1);
        String dstViewName = vlu.mDstViewUsageName.substring(vlu.mDstViewUsageName.lastIndexOf(".")+1);

        ViewObject from = appModule.findViewObject(srcViewName);
        // A link whose source or destination view object was not created above fails with message
        // 26008, reporting the full usage name.
        if(from == null)
          throw new PersistenceException("26008", new String[] {vlu.mSrcViewUsageName});
        ViewObject to = appModule.findViewObject(dstViewName);
        if(to == null)
          throw new PersistenceException("26008", new String[] {vlu.mDstViewUsageName});

        appModule.createViewLink(vlName, vlu.mViewLinkDefName, from,to);
      }
    }
    for(int i = 0; i < mAppModuleUsageList.size(); i++)
    {
      String aName = (String)mAppModuleUsageList.get(i);
      AppModuleUsage amu = (AppModuleUsage)mAppModuleUsages.get(aName);
      String ausagename = amu.getName();
      String adefname  = amu.getDefName();
      /**
       * Check for recursive App Module containment.
       */
      ApplicationModuleImpl parent = appModule;
      // Walks appModule and each of its parents; if any of them was built from the definition
      // about to be nested, creation stops with 25226. For example, when A contains B and B
      // contains A, loading B's usage of A finds A on the parent chain.
      while(parent != null)
      {
        if(parent.getDefFullName().equals(adefname))  
          throw new ApplicationModuleCreateException(CSMessageBundle.class,
                                                     "25226",new Object[]{adefname},null);
        parent = (ApplicationModuleImpl)parent.getParent();
      }  
      appModule.createApplicationModule(ausagename, adefname);
    }                                                  

    if(mCompUsages != null && mCompUsages.size() > 0)
    {
      for(int i = 0; i < mCompUsageList.size(); i++)
      {
        String cuName = (String)mCompUsageList.get(i);
        ComponentUsage cu = (ComponentUsage)mCompUsages.get(cuName);
        ComponentObject co = appModule.createComponentObject(cuName, cu.getCompDefName());
        // Per-platform proxy names are copied only when the created object is a
        // ComponentObjectImpl; other component objects get none.
        if(co instanceof ComponentObjectImpl)
        {
        Iterator it = cu.getPlatforms();
        while(it.hasNext())
        {
          String pfName = (String)it.next();
          ((ComponentObjectImpl)co).setProxyClassName(pfName, cu.getProxyClassName(pfName));
        }
      }

    }
  }
    // Reached only after every creation above has succeeded; any exception thrown earlier leaves
    // this call before it.
    appModule.setLoaded(true);
  }

  /**
   * Copies the proxy class names of the matching view usage onto the view object.
   */
  void setProxyNames(ViewObjectImpl vo)
  {
    // A view object with no matching usage is left unchanged.
    ViewUsage vu = getViewUsage(vo);
    if(vu == null)
      return;

    // Object proxy names and row proxy names are kept separately, so both platform sets are
    // copied.
    Iterator it = vu.getPlatforms();
    while(it.hasNext())
    {
      String pfName = (String)it.next();
      vo.setProxyClassName(pfName, vu.getProxyClassName(pfName));
    }
    it = vu.getRowPlatforms();
    while(it.hasNext())
    {
      String pfName = (String)it.next();
      vo.setRowProxyClassName(pfName, vu.getRowProxyClassName(pfName));
    }
  }

  /**
   * Matches by the full name of the view object's definition, not by usage name, and returns the
   * first hit of a map scan; when several usages share one definition, which one is found is not
   * tied to declaration order.
   */
  private ViewUsage getViewUsage(ViewObjectImpl vo)
  {
    String key = vo.getViewDef().getFullName();
    // Returns the first usage based on the view object's definition.
    Iterator it = mViewUsages.values().iterator();
    while(it.hasNext())
    {
      ViewUsage vu = (ViewUsage)it.next();
      if(vu.getViewDefName().equals(key))
        return vu;
    }
    return null;
  }
  /**
   * Loads an ApplicationModuleDefImpl (and its bases) from the given XML element.
   */
  protected static ApplicationModuleDefImpl loadFromXML(DefElementImpl del)
  {
    return loadFromXML(del, new ApplicationModuleDefImpl());
  }

  /**
   * Loads an ApplicationModuleDefImpl (and its bases) from the given XML element.
   * If a "BASE" attribute is declared, loads its base objects first, then overrides the base
   * definitions with the new ones in this descriptor.
   */
  protected static ApplicationModuleDefImpl loadFromXML(DefElementImpl del, ApplicationModuleDefImpl mo)
  {
    // Element and attribute names read from the XML descriptor.
    final String BASE = "Extends";
    final String NAME = "Name";
    final String COMPONENT_CLASS = "ComponentClass";
    final String CLEAR_CACHE_ON_COMMIT = "ClearCacheOnCommit";
    final String CLEAR_CACHE_ON_ROLLBACK = "ClearCacheOnRollback";
    final String REQUERY_ON_COMMIT = "RequeryOnCommit";
    final String APPMOD_USAGE = "AppModuleUsage";
    final String APPMOD_FULLNAME = "FullName";
    final String VIEW_USAGE = "ViewUsage";
    final String VIEW_USAGE_NAME = "Name";
    final String VIEW_OBJ_NAME = "ViewObjectName";
    final String VIEW_LINK_USAGE = "ViewLinkUsage";
    final String VIEW_LINK_NAME = "Name";
    final String VIEW_LINK_OBJ_NAME = "ViewLinkObjectName";
    final String DEST_VIEW_USAGE_NAME = "DstViewUsageName";
    final String SRC_VIEW_USAGE_NAME = "SrcViewUsageName";
    final String REMOTE_USAGE = "Remote";
    final String REMOTE_SERVER_CLASS_NAME = "ServerClassName";
    final String REMOTE_CLIENT_PROXY_NAME = "ClientProxyName";
    final String REMOTE_NAME = "Name";
    final String CLIENT_ROW_PROXY_NAME = "ClientRowProxyName";
    final String REVERSED = "Reversed";

    final String COMPONENT_USAGE = "ComponentUsage";
    final String COMPONENT_NAME = "Name";
    final String COMPONENT_OBJ_NAME = "ComponentObjectName";


    String bName = del.readString(BASE);
    // The base is loaded into the same object before this element is read, so derived usages
    // overwrite same-named base entries in the maps while their names keep the base's position in
    // the lists; the base object is then looked up and recorded.
    if(bName != null && bName.length() > 0)
    {
      DefElementImpl bDel = MetaObjectManager.loadBaseElement(bName);
      mo = loadFromXML(bDel, mo);
      mo.setBaseDefObject(ApplicationModuleDefImpl.findDefObjectNoSub(bName));
    }

    String name = del.readString(NAME);
    // The name is replaced only when this element declares one, so otherwise a base's name is
    // kept.
    if(name != null)
      mo.setName(name);

    // Component Class
    String cState = del.readString(COMPONENT_CLASS);

    // Cache State On Commit
    mo.mClearCacheOnCommit                  = del.readBoolean(CLEAR_CACHE_ON_COMMIT);
    
    // Cache State On Rollback
    mo.mClearCacheOnRollback = del.readBoolean(CLEAR_CACHE_ON_ROLLBACK);
    
    // Requery of VO on commit 
    mo.mRequeryOnCommit = del.readBoolean(REQUERY_ON_COMMIT);
    try
    {
      // Class resolution runs after the cache flags are set; a class that cannot be found is
      // rethrown as CustomClassNotFoundException carrying the configured class name.
      if(cState != null)
        mo.setComponentClass(JBOClass.forName(cState));
    }
    catch(ClassNotFoundException ex)
    {
      throw new CustomClassNotFoundException(cState, ex);
    }
    // Referenced view definitions are resolved before any usage is read.
    mo.loadViewImports(del);

    // View Usages
    ArrayList views = del.getChildrenList(VIEW_USAGE);
    for(int i = 0; i < views.size(); i++)
    {
      DefElementImpl v = (DefElementImpl)views.get(i);
      String vName = v.readString(VIEW_USAGE_NAME);
      // The list check keeps names unique while put replaces the map entry, so a redeclared usage
      // keeps its first position but takes the new definition.
      if(!mo.mViewUsageList.contains(vName))
        mo.mViewUsageList.add(vName);
      ViewUsage vu = new ViewUsage(v.readString(VIEW_OBJ_NAME));

      ArrayList clientProxDel = v.getChildrenList(REMOTE_USAGE);
      for(int j = 0; j < clientProxDel.size(); j++)
      {
        DefElementImpl proxy = (DefElementImpl)clientProxDel.get(j);
        String platform = convertPlatform(proxy.readString(REMOTE_NAME));

        String proxyName = proxy.readString(REMOTE_CLIENT_PROXY_NAME);
        // Null or empty proxy names are skipped, leaving that platform without an entry in the
        // usage.
        if(proxyName != null && proxyName.length() > 0)
          vu.setProxyClassName(platform, proxyName);
        String rowProxyName = proxy.readString(CLIENT_ROW_PROXY_NAME);
        if(rowProxyName != null && rowProxyName.length() > 0)
          vu.setRowProxyClassName(platform, rowProxyName);
      }
      mo.mViewUsages.put(vName, vu);
    }


    // View Link Usages.
    views = del.getChildrenList(VIEW_LINK_USAGE);
    for(int i = 0; i < views.size(); i++)
    {
      DefElementImpl v = (DefElementImpl)views.get(i);
      String vlName = v.readString(VIEW_LINK_NAME);
      String srcViewName = v.readString(SRC_VIEW_USAGE_NAME);
      String dstViewName = v.readString(DEST_VIEW_USAGE_NAME);
      // Both ends are required; if either is missing, loading fails with 26000, and a diagnostic
      // line is printed when tracing is on.
      if(srcViewName == null || dstViewName == null)
      {
        if(Diagnostic.isOn())
        {
          Diagnostic.println("Invalid Source and Destination View Usages ");
        }
        throw new JboException(CSMessageBundle.class, "26000",null);
      }

      ViewLinkUsage vlu = new ViewLinkUsage();
      vlu.mName = vlName;
      vlu.mReversedUsage = v.readBoolean(REVERSED);
      vlu.mViewLinkDefName = v.readString(VIEW_LINK_OBJ_NAME);
      vlu.mSrcViewUsageName = srcViewName;
      vlu.mDstViewUsageName = dstViewName;

      mo.mViewLinkUsages.put(vlName, vlu);

      if(!mo.mViewLinkUsageList.contains(vlName))
        mo.mViewLinkUsageList.add(vlName);
    }

    // Remote
    ArrayList usage = del.getChildrenList(REMOTE_USAGE);
    for(int i = 0; i < usage.size(); i++)
    {
      DefElementImpl proxy = (DefElementImpl)usage.get(i);
      String platform = convertPlatform(proxy.readString(REMOTE_NAME));
      // Remote entries without a platform name are dropped; a repeated platform overwrites the
      // earlier entry.
      if(platform != null)
        mo.mRemoteServers.put(platform,new RemoteServer(proxy.readString(REMOTE_SERVER_CLASS_NAME),
                                                     proxy.readString(REMOTE_CLIENT_PROXY_NAME)));

    }
    // App Module Usages.
    ArrayList amu = del.getChildrenList(APPMOD_USAGE);
    for(int i = 0; i < amu.size(); i++)
    {
      DefElementImpl v = (DefElementImpl)amu.get(i);
      String amName = v.readString(NAME);
      // Same ordering and replacement rule as for view usages.
      if(!mo.mAppModuleUsageList.contains(amName))
        mo.mAppModuleUsageList.add(amName);
      AppModuleUsage au = new AppModuleUsage(amName, v.readString(APPMOD_FULLNAME));
      mo.mAppModuleUsages.put(amName, au);
    }

    // Component Usages
    ArrayList comps = del.getChildrenList(COMPONENT_USAGE);
    for(int i = 0; i < comps.size(); i++)
    {
      DefElementImpl v = (DefElementImpl)comps.get(i);
      String compName = v.readString(COMPONENT_NAME);
      if(!mo.mCompUsageList.contains(compName))
        mo.mCompUsageList.add(compName);

      ComponentUsage cu = new ComponentUsage(v.readString(COMPONENT_OBJ_NAME));
      ArrayList clientProxDel = v.getChildrenList(REMOTE_USAGE);
      for(int j = 0; j < clientProxDel.size(); j++)
      {
        DefElementImpl proxy = (DefElementImpl)clientProxDel.get(j);
        // Unlike view usages, component proxy names are stored even when null or empty.
        cu.setProxyClassName(convertPlatform(proxy.readString(REMOTE_NAME)),
                             proxy.readString(REMOTE_CLIENT_PROXY_NAME));
      }
      mo.mCompUsages.put(compName, cu);
    }
      
    // Properties
    mo.loadProperties(del);
    return mo;
  }

  /**
   * Resolves every referenced view definition and view link definition through findDefObject,
   * discarding the results, then recurses into each nested module definition; the depth of
   * recursion follows the module nesting.
   */
  public void loadContainees()
  {
    /**
     * Start creating children ViewDef, ViewLinkDef, AMs starting with themselves.
     */
    if(mViewUsages != null && mViewUsages.size() > 0)
    {
      for(int i = 0; i < mViewUsageList.size(); i++)
      {
        String vuName = (String)mViewUsageList.get(i);
        ViewUsage vu = (ViewUsage)mViewUsages.get(vuName);
        ViewDefImpl.findDefObject(vu.getViewDefName());
      }
    }

    if(mViewLinkUsages != null && mViewLinkUsages.size() > 0)
    {
      for(int i = 0; i < mViewLinkUsageList.size(); i++)
      {
        String vlName = (String)mViewLinkUsageList.get(i);
        ViewLinkUsage vlu = (ViewLinkUsage)mViewLinkUsages.get(vlName);
        ViewLinkDefImpl.findDefObject(vlu.mViewLinkDefName);
      }
    }
    for(int i = 0; i < mAppModuleUsageList.size(); i++)
    {
      String aName = (String)mAppModuleUsageList.get(i);
      AppModuleUsage amu = (AppModuleUsage)mAppModuleUsages.get(aName);
      ApplicationModuleDefImpl adef = ApplicationModuleDefImpl.findDefObject(amu.getDefName());
      adef.loadContainees();
    }
  }

  private void loadViewImports(DefElementImpl del)
  {
    final String IMPORT_VIEW = "ViewImports";
    // When the ViewImports attribute is absent, the read returns null and nothing is resolved.
    ArrayList al = del.readStringArrayList(IMPORT_VIEW);
    if(al == null)
      return;
    for(int i = 0; i < al.size(); i++)
      ViewDefImpl.findDefObject((String)al.get(i));
  }

  void setDefForComponent(ComponentObjectImpl compObj)
  {
  }

  void unsetDefForComponent(ComponentObjectImpl compObj)
  {
    // Dynamic Component Def being invalidates
    if(isDynamic())
       getPackageDef().removeChild(this, "AppModule");
  }


  // Hook for platform name conversions; returns the name unchanged.
  private static String convertPlatform(String name)
  {
    return name;
  }  
}

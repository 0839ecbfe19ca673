/*
 * Creates a session from a property table and keeps the list of metadata packages it has loaded,
 * answering name queries about their application modules, view objects, entities, associations and
 * view links. init loads the properties and picks the concrete class, which the SessionClass
 * property can override. It then builds that class and stores a private copy of the environment.
 * loadPackage must run before the getAll methods and getPackageNames report anything, since they
 * read only the session's own package list; the per-package getters look packages up through
 * MetaObjectManager instead. The locale and its LocaleContext are built lazily from the
 * default-language and default-country properties unless setLocale replaces them.
 */
package oracle.jbo.server;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.Iterator;

import java.util.Hashtable;
import java.util.Locale;

import oracle.jbo.CSMessageBundle;
import oracle.jbo.CustomClassNotFoundException;
import oracle.jbo.JboException;
import oracle.jbo.LocaleContext;
import oracle.jbo.NoXMLFileException;
import oracle.jbo.Session;
import oracle.jbo.Version;
import oracle.jbo.common.DefLocaleContext;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JBOClass;
import oracle.jbo.common.MOMProperties;
import oracle.jbo.common.PropertyManager;
import oracle.jbo.common.PropertyMetadata;
import oracle.jbo.common.Timer;

// ---------------------------------------------------------------------
// ---    SessionImpl
// ---------------------------------------------------------------------

public class SessionImpl
  implements Session
{
  /**
   * The session's own copy of the environment; setProperty writes into it, so its changes do not
   * reach the table the caller passed to init.
   */
  private Hashtable mEnv;
  /**
   * Null until getLocale builds the default or setLocale assigns one.
   */
  private Locale mLocale;
  private TransactionHandlerFactory mTxnHandlerFactory;

  /**
   * Loaded packages in the order they were first added, without duplicates; filled only through
   * addPackageDef.
   */
  private ArrayList mPkgInfos = new ArrayList();
  /**
   * Built lazily by getLocaleContext and rebuilt by each setLocale call.
   */
  private LocaleContext mLocaleContext = null;

  protected SessionImpl() 
  {
    mEnv                      = new Hashtable();    
    mLocale                   = null;
    // Default factory, replaceable later through setTransactionHandlerFactory.
    mTxnHandlerFactory        = new DefaultTxnHandlerFactoryImpl();
  }

  public static SessionImpl init(Hashtable env)
  {
    // The new session stores this loaded table, not the raw env argument.
    Hashtable loadedEnv = PropertyManager.loadProperties(env);

    String clsName=null;
    // The result is discarded; the call only makes sure the singleton exists before the property
    // lookups below.
    MetaObjectManager.getSingleton();
    // The session class name may be overridden through the "SessionClass" property.

    Class baseClass = oracle.jbo.server.SessionImpl.class;
    clsName = MOMProperties.getProperty("SessionClass"
                                        ,baseClass.getName());
  
    Class cls = null;
    SessionImpl sess ;
    
    try
    {
      cls = JBOClass.forName(clsName);
      // Example: a SessionClass naming a class that does not extend SessionImpl fails here with
      // message 26023 wrapped in a JboException, while an unknown class name fails at forName and
      // becomes a CustomClassNotFoundException.
      if (!baseClass.isAssignableFrom(cls))
      {

        Exception causeEx = new CustomClassNotFoundException (CSMessageBundle.class, "26023", 
                                            new Object[]{ clsName, baseClass.getName() });
        throw new JboException(causeEx);
      }
    }
    catch (ClassNotFoundException e) 
    {
      throw new CustomClassNotFoundException(clsName,e);
    }    
    try
    {
       // Needs an accessible no-argument constructor; any failure here or in setEnvironment is
       // rethrown wrapped in a JboException.
       sess = (SessionImpl) cls.newInstance();
       sess.setEnvironment(loadedEnv);       
    }
    catch (Exception e)
    {
      throw (new JboException(e));
    }

    return sess;
  }

  public Hashtable getEnvironment()
  {
    return mEnv;
  }

  void setEnvironment(Hashtable env)
  {
    // Shallow copy: later edits to the passed table are not seen, but the value objects themselves
    // are shared.
    mEnv = (Hashtable)env.clone();
  }

  /**
   * Returns the default Locale for this session.
   * 
   * @return mLocale which is the Locale for this session.
   * @see #setLocale
   */
  public Locale getLocale() 
  {
    // Built once and then cached; for example, language en and country US yield Locale en_US for
    // every later call.
    if (mLocale==null)
    {
      String language = PropertyMetadata.ENV_DEFAULT_LANGUAGE.getProperty();
      String country  = PropertyMetadata.ENV_DEFAULT_COUNTRY.getProperty();
      mLocale = new Locale(language,country);
    }
      return mLocale;
  }
  
  public void setProperty(String propName, String value)
  {
    mEnv.put(propName, value);
  }

  /**
   * Sets the default Locale for this session.
   * 
   * @param loc The Locale.
   * @see #getLocale
   */   
  public void setLocale(Locale loc)
  {
    mLocale = loc;    
    // Rebuilt here so getLocaleContext does not keep returning a context for the previous locale.
    mLocaleContext = new DefLocaleContext(mLocale);
  }

  private String getDeployPlatform()
  {
    String deployPlatform = null;
    Hashtable env = getEnvironment();
    if(env != null)
    {
      // Null when there is no environment or the deploy platform property is absent.
      deployPlatform = (String)env.get(PropertyMetadata.DEPLOY_PLATFORM.pName);
    }
    return  deployPlatform;
  }

  String  getAppModuleServerType()
  {
    String deployPlatform = getDeployPlatform();
    String serverType = deployPlatform;
    // Example: platform EjbWls returns the jbo.server.ejb.beantype value, or null if that is
    // unset; any other platform value, including null, is returned unchanged.
    if(deployPlatform != null  && 
      (deployPlatform.equals("Ejb") ||
       deployPlatform.equals("EjbIas") ||
       deployPlatform.equals("EjbWls"))
      )
    {
      serverType = null;
      Hashtable env = getEnvironment();
      if(env != null)
      {
        serverType = (String)env.get("jbo.server.ejb.beantype");
      }
    }
    return serverType;
  }

  public  void loadPackage(String fullName)
  {
    Timer timer = new Timer();
    PackageDefImpl pkgDesc = null;
    try
    {
      // A missing project XML is not an error: pkgDesc stays null and the package is looked up
      // directly below, while other JboExceptions propagate.
      pkgDesc = MetaObjectManager.loadProject(fullName);
    }
    catch(NoXMLFileException ex)
    {
      //Not an error check
    }
    catch(JboException ex)
    {
      throw ex;
    }
    if(pkgDesc == null)
    {
      pkgDesc = MetaObjectManager.findPackage(fullName);
    }
    // A project adds each package it lists rather than itself; a plain package is added as is.
    if(pkgDesc.isProject())
    {
      ArrayList names =pkgDesc.getPackageDefNames(false);
      Iterator it=names.iterator();
      while(it.hasNext())
      {
         String name = (String)it.next();
         PackageDefImpl pkg =
           MetaObjectManager.findPackage(name);
       // A name that findPackage cannot resolve gives null, which addPackageDef ignores.
       addPackageDef(pkg);
      }
    } 
    else
    {
      addPackageDef(pkgDesc);
    }
    if(Diagnostic.isOn())
    {
     Diagnostic.println("Total Time Taken to load " + fullName + " is : " + timer.getElapsedTime() + " ms ");            
    }
  }

  PackageDefImpl[] getPackageDefs()
  {
    // Returns a fresh array, so a caller iterating it is not affected by later loads.
    return (PackageDefImpl[])mPkgInfos.toArray(new PackageDefImpl[mPkgInfos.size()]);
  }

  // Get Version

  public String getVersion()
  {
    return Version.getAsString();
  }

  public String[] getApplicationModuleDefNames(String packageName)
  {
    PackageDefImpl pkg = MetaObjectManager.findPackage(packageName);
    // Looks the package up through MetaObjectManager, so this works for packages this session
    // never loaded; the per-package getters pass false and the getAll variants pass true to the
    // same PackageDefImpl methods.
    return convToArr(pkg.getApplicationModuleDefNames(false));
}

  public String[] getAllApplicationModuleDefNames()
  {
    PackageDefImpl[] pkgs = getPackageDefs();
    ArrayList amNames = new ArrayList();

    for(int i = 0; i < pkgs.length; i++)
    {
      // Results are concatenated per package, so a name returned by two packages appears twice;
      // with no packages loaded the result is an empty array.
      amNames.addAll(pkgs[i].getApplicationModuleDefNames(true));
    }
    return convToArr(amNames);
  }

  public String[] getViewDefNames(String packageName)
  {
    PackageDefImpl pkg = MetaObjectManager.findPackage(packageName);
    return convToArr(pkg.getViewDefNames(false));
  }


  public String[] getAllViewDefNames() 
  {
    PackageDefImpl[] pkgs = getPackageDefs();

    ArrayList viewNames = new ArrayList();
    String[] viewdefnames = null;
    for(int i = 0; i < pkgs.length; i++)
    {
      viewNames.addAll(pkgs[i].getViewDefNames(true));
    } 
    return convToArr(viewNames);
  }

  public String[] getEntityDefNames(String packageName)
  {
    PackageDefImpl pkg = MetaObjectManager.findPackage(packageName);
   
    return convToArr(pkg.getEntityDefNames(false));
  }

  public String[] getAllEntityDefNames()
  {
    PackageDefImpl[] pkgs = getPackageDefs();

    ArrayList    entityNames = new ArrayList();
    for(int i = 0; i < pkgs.length; i++)
    {
      entityNames.addAll(pkgs[i].getEntityDefNames(true));
    }
    return  convToArr(entityNames);
  }

  public String[] getEntityAssociationDefNames(String packageName)
  {
 
    PackageDefImpl pkg = MetaObjectManager.findPackage(packageName);
   
    return convToArr(pkg.getEntityAssociationDefNames(false));
  }

  public String[] getAllEntityAssociationDefNames()
  {
    PackageDefImpl[] pkgs = getPackageDefs();

    ArrayList    assocNames = new ArrayList();
    for(int i = 0; i < pkgs.length; i++)
    {
      assocNames.addAll(pkgs[i].getEntityAssociationDefNames(true));
    }

    return  convToArr(assocNames);
  }

public String[] getViewLinkDefNames(String packageName)
  {
    PackageDefImpl pkg = MetaObjectManager.findPackage(packageName);

    return convToArr(pkg.getViewLinkDefNames(false));
  }


  public String[] getAllViewLinkDefNames()
  {
    PackageDefImpl[] pkgs = getPackageDefs();

    ArrayList         vlinkNames = new ArrayList();
    for(int i = 0; i < pkgs.length; i++)
    {
      vlinkNames.addAll(pkgs[i].getViewLinkDefNames(true));
    }
    return  convToArr(vlinkNames);
  }

  
  public String[] getPackageNames()
  {
    PackageDefImpl[] pkgs = getPackageDefs();

    String[] names = new String[pkgs.length];
    for(int i = 0; i < pkgs.length; i++)
    {
      // Full names in the order the packages were first added.
      names[i] = pkgs[i].getFullName();
    }
    return  names;
  }

 /**
  * @return transaction handler factory for this session
  */
  public TransactionHandlerFactory getTransactionHandlerFactory()
  {
    return mTxnHandlerFactory;
  }


 /**
  * Sets the transaction handler factory for this session
  */
  public void setTransactionHandlerFactory(TransactionHandlerFactory factory)
  {
    // Replaces the factory set in the constructor for all later callers of
    // getTransactionHandlerFactory.
    mTxnHandlerFactory = factory;    
  }

    
  
  void addPackageDef(PackageDefImpl pkgDef)
  {
    // contains compares with equals, so loading the same package twice, directly or through a
    // project, keeps one entry.
    if(pkgDef != null  && !mPkgInfos.contains(pkgDef))
    {
      mPkgInfos.add((Object)pkgDef);
    }
  }

  private static String[] convToArr(ArrayList arrlist)
  {
    // The array is sized to fit, so toArray fills and returns this same array, typed as String[].
    String[] strArr = new String[arrlist.size()];
    return (String[])arrlist.toArray(strArr);
  }
  
    
  public LocaleContext getLocaleContext() {
    // If setLocale was never called, this also triggers getLocale's default locale.
    if(mLocaleContext == null)
    {
      Locale locale = getLocale();
      mLocaleContext = new DefLocaleContext(locale);  
    }
    return mLocaleContext;
  }


}

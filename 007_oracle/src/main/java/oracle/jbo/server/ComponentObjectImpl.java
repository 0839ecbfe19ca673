package oracle.jbo.server;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.HashMap;

import java.util.Vector;

import oracle.jbo.ApplicationModule;
import oracle.jbo.CSMessageBundle;
import oracle.jbo.ComponentObject;
import oracle.jbo.ComponentObjectListener;
import oracle.jbo.InvalidOwnerException;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JboEnvUtil;
import oracle.jbo.common.NamedObjectImpl;

public abstract class ComponentObjectImpl extends NamedObjectImpl 
  implements ComponentObject
{  
	// a HashMap indexed by appModuleServerType storing the proxy class name.
  private HashMap mProxyClassNames;

  // a collection of ComponentObjectListener for this ComponentObject
  private ArrayList mCompListeners;
  
  // -- the def object --
	ComponentDefImpl compDef;


 
    public ComponentObjectImpl()
    {
      // One entry per app module server type, so a small initial capacity suffices.
      mProxyClassNames = new HashMap(3);
      mCompListeners = new ArrayList();
      compDef = new ComponentDefImpl();
    }
	
  /**
   * set/unset the def for the object
   * sets/unsets the component also for the def
   */
  void setDef(DefObject d)
  {
		// nothing to do?
		if (compDef == d)
			return;
		
		// remove existing
		if (compDef != null)
			compDef.unsetDefForComponent(this);
		
		// add new
		if (d != null)
			d.setDefForComponent(this);
	}
	
	// this method returns the reference , not a copy
	// be careful of the side effects here
	DefObject getDef()
	{
		return compDef;
	}

  /**
   * Returns the live list, so changes made by a caller alter the registered listeners.
   */
  protected ArrayList getCompListenersList()
  {
    return mCompListeners;  
  }
  
  /**
   * Vector form of the listener list, for callers that need the older collection type.
   */
  protected Vector getCompListeners()
  {
      // convert the arraylist to vector
      return JboEnvUtil.convertArrayListToVector(getCompListenersList());
  }
  
  /**
   * Returns the component's root ApplicationModule
   */
  public final ApplicationModuleImpl getRootApplicationModule()  
  {
    // Walks up the parents recursively. A parentless component must itself be a root application
    // module; otherwise InvalidOwnerException 25301 (non-root module) or 25302 (not a module) is
    // thrown.
    NamedObjectImpl  parent = getParent();
    
    if (parent == null) 
    {
      if(this instanceof ApplicationModuleImpl)
      {
        ApplicationModuleImpl testAmi = (ApplicationModuleImpl)this;
        if(testAmi.isRoot())
        {
          if(!testAmi.isRoot())
            Diagnostic.ASSERT(false,"Non-root module w/o parent");
          return testAmi;
        }
        else
          throw new InvalidOwnerException(CSMessageBundle.class,"25301",getName(),null);
      }
      else  
         throw new InvalidOwnerException(CSMessageBundle.class,"25302",getName(),null);
    }
    
    // A parent that is not an application module trips an assertion and yields null.
    if(parent instanceof ApplicationModuleImpl)
    {
      ApplicationModuleImpl logicalAppModule = (ApplicationModuleImpl) (parent);
      return logicalAppModule.getRootApplicationModule();
    }
    else 
    {     
      Diagnostic.ASSERT(false,"Parent "+parent+" is not an Application Module");
      return null;
    }
  }


  /**
   * Builds the component through the def's component class and its no-arg constructor, then copies
   * name, properties and def. Any failure is printed and null is returned, so callers must check
   * the result.
   */
  public static ComponentObjectImpl createRef(
    String name,
    DefObject def)
  {
    ComponentObjectImpl componentObject = null;
    java.lang.Class componentClass = def.getComponentClass();
    componentClass.getName();
    
    if (def != null && componentClass != null)
    {
      try
      {
        componentObject = (ComponentObjectImpl)componentClass.newInstance();
        componentObject.setName(name);
        componentObject.setPropertiesMap(def.getPropertiesMap()); 
        componentObject.setDef(def);
      }

      catch (Exception e)
      {
        e.printStackTrace();
      }
    }

    return componentObject;
  }

  /** 
   * Hook for subclasses; does nothing by default.
   */    
  protected void create()
  {
    // Do nothing
  }

   /**
   * Get the name of the component def.
   * @return def name
   */
   public String getDefName()
   {
      return getDef().getName();
   }
   
   /**
    * Get the full name(path) of the component def.
    * @return def full name
    */
   public String getDefFullName()
   {
      return getDef().getFullName();
   }
   
   /**
    * Removes itself from the parent and also sets def to null.
    */
   public void remove()
   {
      // Detaches from a container parent before clearing the def; a parent that is not a
      // ContainerObjectImpl is left untouched.
      NamedObjectImpl  parent = getParent();
      if (parent instanceof ContainerObjectImpl)
      {
         ((ContainerObjectImpl)parent).removeChild(this);
      }
      setDef(null);
   }

   /**
    * Returns the proxy class name for the current app module server type.
    * @return proxy class name
    */
   public String getProxyClassName()
   {
     // Needs an application module parent whose session is a SessionImpl; the server type read
     // from it selects the proxy class.
     ApplicationModule appModule = getApplicationModule();
     SessionImpl session = (SessionImpl)appModule.getSession();
     String appModuleServerType = session.getAppModuleServerType();
     
     return getProxyClassName(appModuleServerType);
  }

  public ApplicationModule getApplicationModule() {
	NamedObjectImpl parent = getParent();
	if (parent instanceof ApplicationModuleImpl) 
       return (ApplicationModuleImpl) parent;
	else
		return null;
   }

  /**
   * A null server type skips the lookup; an unregistered type also yields null.
   */
  protected String getProxyClassName(String appModuleServerType)
  {
    String proxyClassName = null;

    if (appModuleServerType != null)
    {
      proxyClassName = (String)mProxyClassNames.get(appModuleServerType);
    }

    return proxyClassName;
  }

  protected void setProxyClassName(String appModuleServerType, String proxyClassName)
  {
    mProxyClassNames.put(appModuleServerType, proxyClassName);
  }
  
  /**
   * Always false at this level; subclasses may report otherwise.
   */
  public boolean isRegWithPiggyMan(){
    return false;
  }


  /**
   * Add a listener to the Component.
   * @param listener listener to build on
   */
  public void addListener(ComponentObjectListener listener)
  {
      mCompListeners.add(listener);
  }

  protected void setName(String name)
  {
  	mObjName = name;
  }
  
  protected void setParent(NamedObjectImpl parent)
  {
  	mParent = parent;
  }
  
}

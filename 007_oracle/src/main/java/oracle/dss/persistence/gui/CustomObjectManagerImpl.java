package oracle.dss.persistence.gui;

import java.util.Locale;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.BasicAttributes;
import javax.swing.JFrame;

import oracle.bali.ewt.help.HelpProvider;
import oracle.dss.bicontext.BIContext;
import oracle.dss.bicontext.BINoInitialContextException;
import oracle.dss.bicontext.BISearchControls;
import oracle.dss.bicontext.BISearchResult;
import oracle.dss.persistence.persistencemanager.common.PersistenceManager;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.persistence.CustomObjectManager;
import oracle.dss.util.persistence.ObjectBinding;
import oracle.dss.util.persistence.StringXMLizable;

/**
 * A persistence object manager class that helps developers develop a persistence 
 * facility for custom objects. This class allows developers to search the repository 
 * and also list all the objects in the repository or any of its directories for
 * any user defined basic type. The following list the capabilities of this class:
 * <ul>
 * <li>Specify a initial context path represented in the form of a PersistenceManager 
 * reference or an array of PersistenceManager references. 
 * <li>Searches all initial context paths and returns a Vector of objects (return value can be null). 
 * <li>Loads a user-specified object type by displaying the Open dialog. 
 * <li>Saves a user-specified object type by displaying the Save dialog. 
 * <li>Deletes a given object.
 * </ul>
 */
// Note: search is performed on the initial context paths, therefore users should not expect 
// to search outside those paths.
public class CustomObjectManagerImpl implements CustomObjectManager
{
  /* The m_userRootContext maintains a reference to the current user's top level
  folder (i.e. root). */
  private BIContext m_userRootContext;
  /* The m_initContextPaths holds a reference to an array of PersistenceManager 
     references. */
  private BIContext[] m_initContextPaths; 
  /* The m_pm holds a reference to a PersistenceManager. */
  private PersistenceManager m_pm;
  /* The m_selectedName holds the name of the object selected from the open or save 
  dialog. */
  private String m_selectedName;
  /* The m_selectedPath holds the full path of the object selected from the open or 
  save dialog. */
  private String m_selectedPath;
  /**
   * Every failure path in this class is reported through this handler. Null and empty arguments
   * are only logged, while naming and other exceptions go to error(). The default can be replaced
   * with setErrorHandler.
   */
  private ErrorHandler m_errorHandler = new DefaultErrorHandler();
  /* The m_favoritePath holds the directory path the open and save dialogs start in. */
  private String m_favoritePath; 
  /**
   * When true, the load and save methods never show a dialog. They behave as if the user
   * confirmed, using DEFAULT_NAME, the favorite path and the user root context.
   */
  private boolean m_testingFlag = false;
  /* Help and locale */
  private HelpProvider m_helpProvider = null;
  private Locale       m_locale       = null;
  
  /**
   * Object name used for the selection in testing mode, in both load and save.
   */
  public static final String DEFAULT_NAME = "object";
    
  /**
   * Unused private constructor, so no instance can exist without a root context.
   */
  private CustomObjectManagerImpl() {}
    
  /**
   * Create a persistence object manager with the user root context or home context 
   * to be initialized as the current context.
   * @param userRootContext the root or home context of a user.
   */
   public CustomObjectManagerImpl(BIContext userRootContext) throws BINoInitialContextException {
     
    // An empty favorite path is passed on to setCurrentDirectoryPath when the dialogs open.
    this(userRootContext, "");
   }
    
  /**
   * Create a persistence object manager and set the specific path of the user root context
   * to be initialized as the current context.
   * @param userRootContext the root or home context of a user or any context in the persistence tree.
   * @param favoritePath directory path the dialogs start in.
   */
  public CustomObjectManagerImpl(BIContext userRootContext, String favoritePath) throws BINoInitialContextException {
    // A null root is rejected with message key "14053" from the persistence common bundle.
    if (userRootContext != null) {
      this.m_userRootContext = userRootContext;
      // The root context must also be a PersistenceManager, or this cast throws
      // ClassCastException.
      this.m_pm = (PersistenceManager) userRootContext;
      // With this constructor the root itself is the only context that listAllObjects searches.
      this.m_initContextPaths = new PersistenceManager[1];
      m_initContextPaths[0] = userRootContext;
      this.m_selectedName = "";
      this.m_selectedPath = "";
      this.m_favoritePath = favoritePath;
    } else {
       throw new BINoInitialContextException(getPersistenceCommonBundleClass(), "14053", null);
    }
  }
   
  /**
   * Create a persistence object manager with the user root context or home context and
   * the favorite path. This constructor gives user greater flexibility in setting up the
   * context paths.
   * @param userRootContext the root or home context of a user.
   * @param favoritePath directory path the dialogs start in.
   * @param initContextPaths array of PersistenceManager references to be considered when searching.
   */
  public CustomObjectManagerImpl(BIContext userRootContext, String favoritePath, BIContext[] initContextPaths) throws BINoInitialContextException {
    if (userRootContext != null) {
      this.m_userRootContext = userRootContext;
      // The array is stored as given and searched in order. Unlike the two-argument constructor,
      // the selected name and path stay null until a load or save runs.
      this.m_initContextPaths = initContextPaths;
      this.m_pm = (PersistenceManager) userRootContext;
      this.m_favoritePath = favoritePath;
    } else {
       throw new BINoInitialContextException(getPersistenceCommonBundleClass(), "14053", null);
    }
  }
      
  /**
   * This method returns a Java Vector object populated with bindings of all objects of the
   * given type found under the initial context paths.
   * @return a Java Vector object containing the found objects, or null if none were found
   */
  public Vector listAllObjects(String objectType) {
    // A null or empty type is only logged, not reported as an error, and the method returns null.
    if (objectType == null) {
      m_errorHandler.log("Null is an invalid parameter to this method: ignoring", getClass().getName(), "public Vector listAllObjects(String objectType)");   
      return null;
    } else if (objectType.equals("")) {
      m_errorHandler.log("Empty string is an invalid parameter to this method: ignoring", getClass().getName(), "public Vector listAllObjects(String objectType)");   
      return null;
    }
    
    BasicAttributes attrs = new BasicAttributes();
    Vector allObjects = new Vector();
    // Only entries whose object_type attribute matches this value are returned.
    attrs.put("object_type", objectType);
    try  {
      // Results from all paths are added in path order. An exception on one path skips the
      // remaining paths, but keeps what was already collected.
      for (int i = 0; i < m_initContextPaths.length; i++) {
        
        // Get the default search controls; search the whole subtree.
        BISearchControls _sc = new BISearchControls();
        _sc.setSearchScope(BISearchControls.SUBTREE_SCOPE);
    
        // Change the returning attributes.
        _sc.setReturningAttributes(new String[0]);
        // Search the repository.
        NamingEnumeration results = m_initContextPaths[i].search("", attrs, _sc);
            
        for (NamingEnumeration ne = results; ne.hasMore();) {
          // Get a single search result.
          ObjectBinding newObj = new ObjectBindingImpl((BISearchResult) ne.next(), m_initContextPaths[i], m_errorHandler);
          allObjects.addElement(newObj);
        }
      }
    } catch (NamingException ne) {
      m_errorHandler.error(ne, getClass().getName(), "public Vector listAllObjects(String objectType)");
    } catch (Exception e) {
      m_errorHandler.error(e, getClass().getName(), "public Vector listAllObjects(String objectType)");
    }
    // An empty result is turned into null, so callers must test for null, not for an empty Vector.
    // After an error, the partial list is returned.
    return allObjects.size() == 0 ? null : allObjects; 
  }
    
  /**
   * This method loads a user-specified object type by displaying the Open dialog.
   * @param objectType filters types of objects to be displayed in the Open dialog.
   * @return an ObjectBinding object that denotes an object retrieved from the repository.
   */
  public ObjectBinding loadObjectByType(String objectType) {

    // Create a persistence object chooser with the given context.
    PersistenceObjectChooser dialog = new PersistenceObjectChooser(m_pm);
    // The help provider and locale are applied only when they were set; otherwise the dialog keeps
    // its own defaults.
    if (m_helpProvider != null)
    {
      dialog.setHelpProvider(m_helpProvider);
    }
    if (m_locale != null)
    {
      dialog.setLocale(m_locale);
    }

    // A new unshown frame serves as the dialog parent on every call.
    JFrame frame = new JFrame();
    // Create an object filter object that only filters objects of the given type.
    PersistenceObjectFilter filter = new BasicPersistenceObjectFilter(objectType, objectType);
    dialog.addPersistenceObjectFilter(filter);
    // Make the given type the default filter.
    dialog.setDefaultPersistenceObjectFilter(objectType);
    // Remove the 'All Objects' filter; its label must match the bundle text, otherwise
    // it will not be removed properly.
    dialog.removePersistenceObjectFilter(PersistenceUtilities.getUITextBundle(getLocale()).getString("COMMON.ALL"));
    
    String attrs[] = {"object_type",
                      "description",
                      "time_date_modified"};
    // The dialog opens in the favorite path given to the constructor.
    dialog.setCurrentDirectoryPath(m_favoritePath);
    
    // 3 is the result code this method treats as a confirmed selection. Starting from it lets
    // testing mode run the lookup without a dialog.
    int result = 3;
    // testingFlag is used to avoid having to show a file chooser in testing.
    if (!m_testingFlag) {
      result = dialog.showOpenDialog(frame);
    }
    try {
      // Any other dialog result returns null and leaves the previous selected name and path
      // untouched.
      if (result == 3) {
        if (!m_testingFlag) {
          // Get the selected objects properties from the Open dialog.
          m_selectedPath = dialog.getSelectedObjectPathName();
          m_selectedName = dialog.getSelectedObjectName();   
        } else {
          m_selectedPath = m_favoritePath;
          m_selectedName = DEFAULT_NAME;
        }     
           
        // Search using the selected object properties.
        BasicAttributes _attrs = new BasicAttributes();
        // Matches object_name exactly, and only directly inside the directory searched below.
        _attrs.put("object_name", m_selectedName);
        
        // Get the default search controls; search one level only.
        BISearchControls _sc = new BISearchControls();
        _sc.setSearchScope(BISearchControls.ONELEVEL_SCOPE);
        // Change the returning attributes.
        _sc.setReturningAttributes(new String[0]);
        
        // Search the dialog's current directory, or the root context when testing.
        BIContext _curDir = m_userRootContext;
        
        if (!m_testingFlag) {
          _curDir = (BIContext) dialog.getCurrentDirectory();
        }

        // Search.
        NamingEnumeration results = _curDir.search("", _attrs, _sc);
        
        // Only the first match is used; further matches are ignored.
        if ((results != null) && results.hasMore()) {
          // Get a single search result.
          BISearchResult _sr = (BISearchResult) results.next();
                
          ObjectBinding newObj = new ObjectBindingImpl(_sr, _curDir, m_errorHandler);          
          
          if (newObj != null) return(newObj);
        } 
      }
    } catch (Exception e) {
      m_errorHandler.error(e, getClass().getName(), "public ObjectBinding loadObjectByType(String objectType)");
    }
  
    // Null covers a cancelled dialog, no match, and any exception reported above.
    return null;    
  }

  /**
   * This method saves a user-specified object type by displaying the Save dialog.
   * @param objectType
   * @param objectToBeSaved
   * @return an ObjectBinding object for a newly created or saved object.
   */
  public ObjectBinding saveObjectByType(String objectType, StringXMLizable objectToBeSaved) {
    
    // Create a persistence object chooser with the given context.
    PersistenceObjectChooser dialog = new PersistenceObjectChooser(m_pm);
    if (m_helpProvider != null)
    {
      dialog.setHelpProvider(m_helpProvider);
    }
    if (m_locale != null)
    {
      dialog.setLocale(m_locale);
    }

    JFrame frame = new JFrame();
    
    // Create an object filter object that only filters objects of the given type.
    PersistenceObjectFilter filter = new BasicPersistenceObjectFilter(objectType, objectType);
    dialog.addPersistenceObjectFilter(filter);
    //Here, the < all files > is not removed to allow users to see the different objects. That is,
    //objects of different types are displayed in the Save or Open dialogs.
    dialog.setDefaultPersistenceObjectFilter(objectType);

    String attrs[] = {"object_type",
                      "description",
                      "time_date_modified"};
   
    dialog.setCurrentDirectoryPath(m_favoritePath);
    
    // 3 is treated as a confirmed save, the same as in loadObjectByType.
    int result = 3;
    // testingFlag is used to avoid having to show a file chooser in testing.
    if (!m_testingFlag) {
      result = dialog.showSaveDialog(frame);
    } 
    if (result == 3) {
      // Get the current directory from the Save dialog. 
      PersistenceManager pmCurrent = (PersistenceManager)m_userRootContext;
      if (!m_testingFlag) {
        pmCurrent = (PersistenceManager)dialog.getCurrentDirectory();
        // Get the selected objects properties from the Save dialog.
        m_selectedName = dialog.getSelectedObjectName();
        m_selectedPath = dialog.getSelectedObjectPathName();     
      } else {
        // Testing.
        m_selectedName = DEFAULT_NAME;
        m_selectedPath = m_favoritePath;
      }
      // 'pmCurrent' contains a reference to the proper directory to bind to.
      // Bind the object in the selected directory.
      try {
        // rebind replaces any object already bound under this name. A failure here is reported,
        // and null is returned.
        pmCurrent.rebind(m_selectedName, objectToBeSaved);
      } catch (NamingException ne) {
        m_errorHandler.error(ne, getClass().getName(), "public ObjectBinding saveObjectByType(String objectType, StringXMLizable objectToBeSaved)");  
        return null;
      }
      

      // Search using the selected object properties.
      BasicAttributes _attrs = new BasicAttributes();
      _attrs.put("object_name", m_selectedName);
            
      // Get the default search controls; search one level only.
      BISearchControls _sc = new BISearchControls();
      _sc.setSearchScope(BISearchControls.ONELEVEL_SCOPE);
      // Change the returning attributes.
      _sc.setReturningAttributes(new String[0]);
      // Search.
      try {  
        // The lookup in the same directory turns the saved object into an ObjectBinding for the
        // caller.
        NamingEnumeration results = pmCurrent.search("", _attrs, _sc);
        if (results == null || !results.hasMore()) return null;
        // Get a single search result.
        ObjectBinding newObj = new ObjectBindingImpl((BISearchResult) results.next(), pmCurrent, m_errorHandler);          
        return(newObj);        
      } catch (NamingException ne) {
        // Exception searching for the object in the given location, return null.
        m_errorHandler.error(ne, getClass().getName(), "public ObjectBinding saveObjectByType(String objectType, StringXMLizable objectToBeSaved)");
      }
    } 
    return null;    
  }

  /**
   * This method deletes the given object from the context it is bound in.
   * @param obj the object to delete
   * @return true if the object was unbound
   */
  public boolean deleteObject(ObjectBinding obj) {
    
    // Get the current directory, this is specified in the ObjectBinding we were given.
    try {
      // Returns false for null or for a binding without a context. The binding must be an
      // ObjectBindingImpl. The object is unbound by its label name, and a naming failure is
      // reported and also returns false.
      if (obj != null) {
        if (((ObjectBindingImpl)obj).getBIContext() != null) {
          ((BIContext)((ObjectBindingImpl)obj).getBIContext()).unbind(obj.getLabelName());
          return true;
        } else {
          return false; 
        }
      } else {
        return false;
      }
    } catch (NamingException ne) {
      m_errorHandler.error(ne, getClass().getName(), "public boolean deleteObject(ObjectBinding obj)"); 
      return false;
    }
  }
  
  /**
   * Returns the path of the selected object. This method is a convenience method for
   * clients that need access to the path without having to view the method body in the 
   * load method.
   */
  public String getSelectedPath() {
    return m_selectedPath;
  }  
    
  /**
   * Returns the name of the selected object. This method is a convenience method for
   * clients that need access to the name without having to view the method body in the 
   * load method.
   */
  public String getSelectedName() {
    return m_selectedName;
  }  
    
  public HelpProvider getHelpProvider()
  { return m_helpProvider; }

  public void setHelpProvider(HelpProvider helpProvider)
  {    
    m_helpProvider = helpProvider;
  }

  public Locale getLocale()
  {
    // A null locale falls back to the JVM default each time this is called.
    if ( m_locale == null )
      return Locale.getDefault();
    
    return m_locale;
  }

  public void setLocale(Locale locale)
  {    
    // The dialogs pick up the new locale on the next load or save. Only a DefaultHelpProvider is
    // updated here; other providers keep their own locale.
    m_locale = locale;
    
    // if you change the locale of the object manager, then change it in the HelpProvider as well
    if (m_helpProvider != null && m_helpProvider instanceof DefaultHelpProvider )
    {
        ((DefaultHelpProvider)m_helpProvider).setLocale(m_locale);
    }
 
  }

  /**
   * The custom object manager implementation outputs error and log information 
   * to the interface of this object. Developers can change the default setting via
   * this class.
   * @param errorHandler the new error handler to be used by custom object 
   * manager implementation.
   */
  public void setErrorHandler(ErrorHandler errorHandler) {
    m_errorHandler = errorHandler;
  }
  
   /**
   * The custom object manager implementation outputs error and log information 
   * to the interface of this object. Developers can change the default setting via
   * this class.
   * @return the current error handler.
   */
  public ErrorHandler getErrorHandler() {
    return m_errorHandler;
  }
  
  public void setTestingFlag(boolean flag) {
    m_testingFlag = flag;
  }

  // Lazily loaded resource bundle class used for error messages.
  static Class PersistenceCommonBundleClass;

  /**
   * Loaded lazily without synchronization. Two threads may both look it up, and both receive the
   * same class.
   */
  private static Class getPersistenceCommonBundleClass()
  {
    if (PersistenceCommonBundleClass == null)
      PersistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle");
    return PersistenceCommonBundleClass;
  }

  static Class classForName(String className)
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // A missing bundle becomes an Error. It is not a checked exception, so it is not covered by
      // the constructors' BINoInitialContextException.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}

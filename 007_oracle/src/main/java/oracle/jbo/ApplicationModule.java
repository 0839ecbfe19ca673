package oracle.jbo;

import oracle.jbo.common.ClientDocument;

/**
 * Interface that defines the functional capabilities of an Application Module. An application
 * module is the container for a set of view objects and view links, and hosts the transaction
 * and database Session.
 * <p>
 * The ApplicationModule may be the root of a hierarchy of ApplicationModules.
 * <p><code>
 * ApplicationModule root = Configuration.newRoot("Root");<br>
 * ApplicationModule def = root.createApplicationModule("Child", "ChildDef");<br> 
 * ViewObject viewobj = def.findViewObject("MyName");<br>
 * </code>
 *
 * @see Configuration
 * @see ApplicationModuleImpl
 */
public interface ApplicationModule extends ComponentObject {

  /**
   * Creates an ApplicationModule within the current ApplicationModule.  The parameters allow
   * the definition of the ApplicationModule to be equated to another ApplicationModule within
   * the same scope by specifying the full name consitsting of the scope qualifier (".") and the actual
   * ApplicationModule name.
   *
   * @param name : the local scoped name of the ApplicationModule.  A local name specified here
   *               is resolved relative to any parent ApplicationModule, or it is used directly if the
   *               ApplicationModule is unscoped (i.e. a root instantiation).
   * @param defName : the full name of the ApplicationModule definition to be used.  If there
   *               is a parent ApplicationModule, this is resolved to be a sibling in relation
   *               to the parent ApplicationModule.  If there is no parent, this is used to resolve
   *               the definition directly.
   * @return ApplicationModule
   * @see ApplicationModuleCreateException
   */
  public ApplicationModule createApplicationModule(String name, String defName);

  /**
   * Searches within any nested ApplicationModules for the specified ApplicationModule and returns
   * the first instanceof the Application Module if one is found or null, if one cannot be found.
   *
   * @param defName : the unqualified (i.e. root relative) name fo the ApplicationModule to be
   *               searched for.
   * @return ApplicationModule
   */
  public ApplicationModule findApplicationModule(String defName);

  /**
   * Lists the local name of immediately contained Application Module object within the current Application module.
   * This local name is the name that was used to create a contained Application Module.
   * <p>
   * For non-root ApplicationModules, this name is relative to the parent containing ApplicationModule.
   *
   * @return array of local Application Module names
   */
  public String[] getApplicationModuleNames();

   /**
   * Pushes transient changes to the Database.
   */
  void sync();

  /**
   * Specify when transient changes should be pushed to the Database.
   * The possible values are SYNC_LAZY and SYNC_IMMEDIATE
   */
  void setSyncMode(int mode);
  /**
   * Returns the mode set through setSyncMode, either SYNC_LAZY or SYNC_IMMEDIATE.
   */
  int getSyncMode();
   
  /**
   * Creates a View Object (table, tabular container) within the current ApplicationModule.  The parameters allow
   * the definition of the View Object to be equated to another View Object within
   * the same scope by specifying the full name consisting of the scope qualifier (".") and the actual
   * View Object name.
   *
   * @param name : the local scoped name of the View Object.  A local name specified here
   *               is resolved relative to any parent ApplicationModule, or it is used directly if the
   *               ApplicationModule is unscoped (i.e. a root instantiation).
   * @param defName : the full name of the View Object definition to be used.  If there
   *               is a parent ApplicationModule, this is resolved to be a sibling in relation
   *               to the parent ApplicationModule.  If there is no parent, this is used to resolve
   *               the definition directly.
   * @return ViewObject : the View Object within the ApplicationModule
   * @see NoDefException
   */
  public ViewObject createViewObject(String name, String defName);

  /**
   * Creates a View Object (table, tabular container) within the current Application Module. The
   * clause parameters allow the definition of the View Object to be provided for each
   * of the query clauses.
   *
   * @param name : The name of the View Object.
   * @param defFullName : The name of the resource or base View Object that provides the remaining
   *   ViewObject definition elements not specified in the parameters to this method.
   * @param selectClause : The select clause.
   * @param fromClause : The from clause.
   * @param whereClause : The where clause.
   * @param orderByClause : The order by clause.
   * @return ViewObject : the constructed View Object.
   * @see ViewObject,NoDefException
   */
  public ViewObject createViewObjectFromQueryClauses(String name, String defFullName, 
                                                     String selectClause, String fromClause,
                                                     String whereClause, String orderByClause);
                                                     
  /**
   * Creates a View Object (table, tabular container) within the current Application Module. The
   * query parameter allows the definition of the View Object to be provided within the
   * query statement.
   *
   * @param name : The name of the view object
   * @param query : The base query of this view object.
   * @return ViewObject : The constructed View Object.
   * @see ViewObject,NoDefException
   */
  public ViewObject createViewObjectFromQueryStmt(String name, String query);

  /**
   * Searches within the nested ViewObjects for the specified ViewObject and returns
   * the first instance of the View Object if one is found or null, if one cannot be found.
   *
   * @param defName : the unqualified (i.e. root relative) name fo the ViewObject to be
   *               searched for.
   * @return ViewObject
   */
  public ViewObject findViewObject(String defName);

  /**
   * Lists the local names of the View Objects.
   * This local name is the name that was used to create a contained View Object.
   * <p>
   *
   * @return array of local View Object names
   */
  public String[] getViewObjectNames();

  /**
     * Lists the local names of the View Links.
     * This local name is the name that was used to create a contained View Links.
     * <p>
     *
     * @return array of local View Link names
     */
   public String[] getViewLinkNames();

  /**
   * Creates a View Objects relationship within the current ApplicationModule.
   * @param name Name of the ViewLink
   * @param defFullName Full name of viewlink definition to use
   * @param master Master ViewObject
   * @param detail Detail ViewObject
   * @return ViewLink object
   */
  public ViewLink createViewLink(String name, String defFullName, ViewObject master,
                                 ViewObject detail);

  /**
   * Get a viewlink from a passed association (fully qualified name)
   * @param name Name of the ViewLink
   * @param assocName Name of the master-detail entity associatoin
   * @param master ViewObject
   * @param detail ViewObject
   * @return ViewLink object
   */
  public ViewLink createViewLinkFromEntityAssocName(String name, String assocName, ViewObject master,
                                                    ViewObject detail);

  /**
   * Create a viewlink from master and detail viewobjects
   * @param name Name of ViewLink
   * @param defFullName Full name of viewlink definition to use
   * @param master Master ViewObject
   * @param detail Detail ViewObject
   * @return ViewLink object
   */
  public ViewLink createViewLinkBetweenViewObjects(String name, String defFullName, ViewObject master,
                                                    AttributeDef[] masterAttrs, ViewObject detail, 
                                                    AttributeDef[] detailAttrs, String description);

  /**
   * Searches for the specified View Link within the current ApplicationModule.
   *
   * @param defName : the name of the View Link to be searched for.
   * @return ViewLink : the View Link within the ApplicationModule relating two View Objects.
   * @see ViewLink
   */
  public ViewLink findViewLink(String defName);

  /**
   * Creates an External ComponentObject within the current ApplicationModule.  The parameters allow
   * the definition of the ComponentObject to be equated to another ComponentObject within
   * the same scope by specifying the full name consisting of the scope qualifier (".") and the actual
   * Component Object name.
   *
   * @param name : the local scoped name of the ComponentObject.  A local name specified here
   *               is resolved relative to any parent ApplicationModule, or it is used directly if the
   *               ComponentObject is unscoped (i.e. a root instantiation).
   * @param defName : the full name of the ComponentObject definition to be used.  If there
   *               is a parent ApplicationModule, this is resolved to be a sibling in relation
   *               to the parent ApplicationModule.  If there is no parent, this is used to resolve
   *               the definition directly.
   * @return ComponentObject
   * @see ComponentObject
   * @see NoDefException
   */
  public ComponentObject createComponentObject(String name, String defName);

  /**
   * Searches within the nested ComponentObject for the specified ComponentObject by
   * qualified name and returns the ComponentObject or null if cannot be resolved.
   *
   * @param defName : the unqualified (i.e. root relative) name fo the ComponentObject to be
   *               searched for.
   * @return ComponentObject
   */
  public ComponentObject findComponentObject(String defName);

  /**
   * Determine if the current ApplicationModule is the root of a ApplicationModule hierarchy.
   *
   * @return boolean
   */
  public boolean isRoot();

  /**
   * Returns the active transaction for the current ApplicationModule.
   *
   * @return Transaction
   */
  public Transaction getTransaction();

  /**
   * Returns the current Session for the Root ApplicationModule scope.
   *
   * @return Session
   * @see Session
   */
  public Session getSession();

  /**
   * get the sync lock Object for the application module.
   * @internal
   */
  public Object getSyncLock();


  /**
   * clear all caches for the view objects in this appmodule.
   * @param tableName to clear (Null = all ViewObjects).
   * @param trackChanged - flag to track the changes not reflect in the underlying query(s)
   */
  public void clearVOCaches(String tableName, boolean trackChanged);

  /**
   * Chooses one iterator from rsList using rsMask; the interface fixes no meaning for the mask.
   */
  public RowSetIterator findRSIForEntity(RowSetIterator[] rsList, int rsMask);

  /*
   * Find the viewobject using the specified entity(Def) name and attribute names
   */
  public ViewObject findViewObjectUsingEntity(ViewObject[] voList, 
                                                     String entityAttName, 
                                                     String[] viewAttNames);

  /**
   * Installs the handler this module uses for exceptions.
   */
  public void setExceptionHandler(JboExceptionHandler jExcHandler);

  /** Adds a warning that has not yet been delivered to the caller. */
  public void addWarning(JboWarning warn);

  /** Style stash */
  public ClientDocument getStyles(String name);
  /**
   * Stores a ClientDocument under the same name that getStyles reads.
   */
  public void setStyles(String name, ClientDocument styles);

  /** 
   * Stores for passivated application module state.
   */

  public static final byte PASSIVATE_TO_DATABASE = 0;
  /**
   * Codes accepted by setStoreForPassiveState to choose where passivated state is kept.
   */
  public static final byte PASSIVATE_TO_FILE     = 1;
  public static final byte PASSIVATE_TO_MEMORY   = 2;

  /**
   * Passivation works on opaque byte arrays keyed by an int id. The id comes either from this
   * reservation or from the return value of the passivateState overload that takes none.
   */
  public int  reservePassivationId ( );

  /**
   * Stores pData under an id obtained beforehand.
   */
  public int  passivateState       ( int pPassivationId ,
                                     byte[] pData );

  public int  passivateState       ( byte[] pData );

  /**
   * pRemoveAfter chooses whether the stored state is kept once activated.
   */
  public byte[] activateState        ( int pPassivationId,
                                     boolean pRemoveAfter);

  /**
   * resetEntities chooses whether entity state is reset along with module state.
   */
  public void resetState           ( boolean resetEntities);

  public void removeState          ( int pPassivationId);

  /**
   * Takes one of the PASSIVATE_TO_ constants above.
   */
  public void setStoreForPassiveState( byte pPassivationOption); //-- 0:database, 1:file, 2: memory

  /**
   * Default root name, the same name "Root" used in the example above.
   */
  public static final String DEFAULT_ROOT_APP_MOD_NAME = "Root";
  public static final String DEFAULT_DEF_FULL_NAME     = "$DefaultAppModule";

  /**
   * The two values accepted by setSyncMode.
   */
  public static final int SYNC_LAZY      = 0;
  public static final int SYNC_IMMEDIATE = 1;
}

/*
 * Runs the server half of a dimensional query: it keeps a layout (a DimTree naming the dimensions
 * on each edge), a measure list and one Selection per dimension, and turns them into OLAP API
 * Sources, cube templates and a CubeCursor. Each request that changes the query goes through
 * queueOperation, which appends an Operation and the prior QueryState to the parameters and hands
 * an underscore routine to the operation queue. That routine edits the state, patches the cube
 * with _updateCube or rebuilds it with _createCubeAndCursor, records undo and fires events through
 * the query manager. Sources are looked up by ID and kept in hashtables that _databaseSet resets
 * and deleteCreatedSources prunes. Validation builds throwaway cubes from a saved state, and
 * persistence writes that state as XML or as a compact diff string.
 */
package oracle.dss.dataSource;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import oracle.dss.connection.common.ConnectionException;
import oracle.dss.connection.server.ConnectionImpl;
import oracle.dss.dataSource.common.CubeCursor;
import oracle.dss.dataSource.common.DataAvailableEvent;
import oracle.dss.dataSource.common.DataChangedEvent;
import oracle.dss.dataSource.common.DimTree;
import oracle.dss.dataSource.common.DrillConstants;
import oracle.dss.dataSource.common.DrillManager;
import oracle.dss.dataSource.common.IllegalArgException;
import oracle.dss.dataSource.common.InvalidMetadataException;
import oracle.dss.dataSource.common.LayoutManager;
import oracle.dss.dataSource.common.MainManager;
import oracle.dss.dataSource.common.OutputMap;
import oracle.dss.dataSource.common.Query;
import oracle.dss.dataSource.common.QueryException;
import oracle.dss.dataSource.common.QueryManager;
import oracle.dss.dataSource.common.QueryRuntimeException;
import oracle.dss.dataSource.common.QueryState;
import oracle.dss.dataSource.common.SelectionList;
import oracle.dss.dataSource.common.SelectionManager;
import oracle.dss.dataSource.common.SourceStepMap;
import oracle.dss.dataSource.common.StateChangedEvent;
import oracle.dss.dataSource.common.WritebackWorker;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.metadataManager.common.MetadataManagerServices;
import oracle.dss.metadataManager.server.MetadataManagerImpl;
import oracle.dss.metadataUtil.OrderedHashtable;
import oracle.dss.metadataUtil.UserObject;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.Step;
import oracle.dss.util.DataDirector;
import oracle.dss.util.Parameter;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.xml.CharacterMap;
import oracle.express.olapi.data.full.ExpressSpecifiedCursorManager;
import oracle.express.spl.SPLExecutor;
import oracle.olapi.data.source.Source;
import oracle.olapi.transaction.Transaction;
import oracle.dss.dataSource.common.BaseOperationQueue;
import oracle.dss.dataSource.common.DrillRequestedEvent;
import oracle.dss.dataSource.common.LayoutChangedEvent;
import oracle.dss.dataSource.common.Node;
import oracle.dss.dataSource.common.QueryUtil;
import oracle.dss.dataSource.common.SelectionChangedEvent;
import oracle.dss.selection.OlapQDR;
import oracle.dss.util.Operation;
import oracle.dss.dataSource.common.IllegalOperationException;
import oracle.dss.selection.step.DrillStep;
import com.sun.java.util.collections.Iterator;
import com.sun.java.util.collections.List;
import oracle.dss.dataSource.common.DimensionalityChangedEvent;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MMUtilities;
import oracle.dss.selection.SortSpec;
import oracle.dss.selection.calcStep.CalcValue;
import oracle.dss.selection.calcStep.RankStep;
import oracle.dss.selection.calcStep.RelationshipShareStep;
import oracle.dss.selection.calcStep.TimeCalcStep;
import oracle.dss.dataSource.common.MapSupport;
import oracle.dss.dataSource.common.NoQueryDefinedException;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.util.DataMap;
import oracle.dss.util.MetadataMap;
import com.sun.java.util.collections.ArrayList;
import oracle.dss.dataSource.common.NullStatusEvent;
import oracle.dss.dataSource.common.ValidationObject;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.selection.step.DrillLevelStep;
import oracle.dss.selection.step.MemberStep;
import oracle.olapi.data.cursor.Cursor;
import oracle.olapi.data.cursor.CursorManager;
import oracle.olapi.data.source.SpecifiedCursorManager;
import oracle.dss.dataSource.common.CloneException;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.transaction.TransactionalObjectInvalidException;
import org.omg.CORBA.ORB;
import java.text.MessageFormat;
import oracle.dss.dataSource.common.OLAPException;
import oracle.dss.dataSource.common.QDRoverride;
import oracle.dss.dataSource.common.QueryEdit;
import oracle.dss.dataSource.common.QueryEvent;
import oracle.dss.dataSource.common.UndoAvailableEvent;
import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;
import oracle.express.ExpressServerException;
import java.util.StringTokenizer;
import oracle.dss.selection.step.FavoriteStep;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.XMLObjectReader;
import oracle.dss.util.xml.XMLObjectWriter;

/**
 * Server-side query that resolves dimensions, hierarchies and measures to OLAP API sources and
 * keeps its cube and cursor in step with selection changes.
 * <p>
 * The server side implementation of the query component.
 * This class is used to handle the Selection paradigm. 
 * It provides services for applying Query Operations to a qureyable datasource
 * <p>
 * Each public layout or selection call here is synchronized and works in two stages. It validates
 * against a clone of the dimension tree, then queues a private underscore routine that installs
 * the new tree and updates the cubes. A rejected request leaves the query as it was.
 * <p>
 * Query implementation whose public synchronized methods queue a private routine; the underscore
 * methods do the work, fire events and record undo.
 @see QueryClient
 @see QueryManager
 @see QueryResult
 @see QueryEvent
 */
public class QueryServer extends Query implements MainManager, DrillManager, LayoutManager, SelectionManager,
    WritebackWorker, Serializable, DrillConstants {

  /**
   * Option codes that match the nOption values handled by updateCustomMeasures(Selection, int): 0
   * drops a selection's custom measures from the measure cache, 1 turns aggregate dependency IDs
   * into runtime IDs, and 2 turns runtime IDs into aggregate IDs. updateMeasures uses 1 and 2 the
   * same way; the methods test the literals, not these names.
   */
  private static final int MEASURE_REMOVE = 0;
  private static final int MEASURE_AGG_TO_RUNTIME = 1;
  private static final int MEASURE_RUNTIME_TO_AGG = 2;
  /**
   * Driver type that marks an aggregate measure ID; getMeasureRuntime and updateCustomMeasures
   * test MMUtilities._getDriverType against the same literal, and getMeasureAggregate builds new
   * aggregate IDs from it.
   */
  private static final String AGG = "AGG";
  /**
   * Set by _updateCube and _createCubeAndCursor before they start defining Sources;
   * _rollbackTransaction rolls the current transaction back only while this is true and then
   * clears it.
   */
  transient protected boolean m_needsRollback = false;
  /**
   * Set by the validation routines and _doTimeLevelMemberQuery while they build temporary cubes;
   * _rollbackLocalTransaction rolls back only while it is true, and _cleanUpCursor clears it once
   * the temporary cursors are closed.
   */
  transient protected boolean m_localNeedsRollback = false;

  /**
   * True after _updateCube had to regenerate the whole cube because of null edges while the cursor
   * is not evaluated on demand.
   */
  transient protected boolean m_noUpdate = false;

  /**
   * Same name that getInfoBusName returns; generateDataItemHeader builds its data item path from
   * the info bus name.
   */
  public static final String QUERY_INFOBUS_NAME = "OracleDssServerInfoBus";
  /**
   * Pseudo IDs that getSourceByID resolves, when MDCACHE is on, to a list of the first or last
   * member of each level of a hierarchy. The ID may carry a hierarchy ID in front; the constant's
   * first character is the separator, so everything before it is taken as the hierarchy.
   */
  public static final String TIME_FIRST_LEVEL_SOURCE = "+%QueryTimeFirstLevelSource%";
  public static final String TIME_LAST_LEVEL_SOURCE = "+%QueryTimeLastLevelSource%";
  /**
   * Set by _createCommonQuery to whether measures were given; _wantsData also requires a non-empty
   * measure list before the cube gets a measure.
   */
  private boolean m_bDataWanted = true;
  private QueryManagerServer m_queryManager = null;
  // Used by QueryServer to help with its calculations.
  /**
   * @associates QueryUtilities
   */
  /** The local query utilities which contain common routines. */
  protected transient QueryUtilities m_util = null;
  /**
   * Aliased hierarchy Sources keyed "dimension.hierarchy"; getAliasedHierarchy fills it and
   * returns the same alias on later calls.
   */
  private transient Hashtable m_hierarchyAlias = new Hashtable();
  /**
   * Keys this query added to m_hierarchyAlias, kept so deleteCreatedSources can take exactly those
   * entries back out.
   */
  private transient Hashtable m_createdAliases = new Hashtable();
  /**
   * Keys this query added to m_sourceCache, kept so deleteCreatedSources can remove them again
   * after a failed validation.
   */
  private transient Hashtable m_createdSources = new Hashtable();
  // measures whose Sources were created by this Query, keyed by ID
  private transient Hashtable m_createdMeasures = new Hashtable();

  // Current dimension layout for the query.
  protected DimTree m_dimensions;
  // Current data columns for the query.
  protected String[] m_strMeasures;
  // List of selections for the query.
  /**
   * @supplierCardinality 1
   */
  // selection interface
  protected SelectionList m_selections = new SelectionList();
  /**
   * @supplierCardinality 0..1
   * @associates QueryCubeTemplate
   */
  /** The current cube cursor */
  private CubeCursor m_cubeCursor = null;
  /**
   * Rebuilt by every defineCube call and handed both to evaluateSelection for each dimension and
   * to the cube cursor through setSourceMap.
   */
  private transient SourceStepMap m_ssm = null;
  // Current transaction
  Transaction m_trans = null;
  /**
   * The query manager is not set here; getQueryManager throws until setQueryManager or initialize
   * supplies one.
   */
  public QueryServer() {
    m_util = new QueryUtilities(this);
    // The queue is keyed by this query's ID; clone gives each copy its own queue so queued work
    // never runs against the original.
    m_opQueue = new OperationQueue(true, null, getID());
  }

  /**
   * Registers with the manager straight away, which also resets the Source caches when the
   * manager's database is available.
   */
  public QueryServer(QueryManagerServer qm) throws Exception
  {
    this();
    setQueryManager(qm);
  }

  /**
   * MDCACHE is defined in the superclass; when true, getSourceByID, getMemberSourceByID and
   * getMMMeasures keep their results in caches instead of asking the metadata manager each time.
   */
  public void setMDCACHE(boolean value) {
      this.MDCACHE = value;
  }

  /**
   * When true, edges beyond the first two are built in m_pageCube and get their own cursor;
   * _getCursorForCube and the validation routines check this flag.
   */
  public void setSeparatePage(boolean value) {
      this.m_separatePage = value;
  }

  // previous selections map
  transient protected QueryCubeTemplate m_cube = null;
  /**
   * Holds the page edges when m_separatePage is set; m_util.getEdge and m_util.addEdge pick
   * between this and m_cube by edge index.
   */
  transient protected QueryCubeTemplate m_pageCube = null;
  /**
   * Shared by every dimension evaluation of the main cube and handed to the cube cursor;
   * _clearCube creates it once with the cube and keeps it across regenerations.
   */
  transient protected OutputMap m_outputMap = null;
  protected StateAgent m_stateAgent = null;

  /**
   * Holds ManagerTransaction entries added by storeCursorManager; _close closes each one inside
   * the transaction it was opened in.
   */
  protected Vector m_openCursorManagers = new Vector();

  // Keeps track of the spl executor for execution of Spl functions.
  transient protected SPLExecutor m_SPLExecutor = null;

  /**
   * Cursor managers returned by the last setUpCursors call; they are passed back into the next set
   * up and closed by _close.
   */
  transient private ExpressSpecifiedCursorManager[] m_oldManagers = null;
  transient private PersistableAttributes m_attrs = null;
  // When set, _databaseSet keeps the current query state.
  private boolean m_persistentStateSet = false;

  /**
   * When set, _updateCube skips patching and does a full _createCubeAndCursor, which clears it
   * again; refresh(true) and replSel set it.
   */
  transient private boolean m_alwaysRebuild = false;

  /**
   * State saved by queueOperation before each queued routine; restoreState falls back to it when
   * given null, and addToUndo clears it once the operation is recorded.
   */
  transient private QueryState m_beforeState = null;
  /**
   * Snapshot taken at the start of each cube build; _getDataForEdge, _getDataForQuery and
   * _validateEachComponent build their temporary cubes from its tree and selections rather than
   * the live ones.
   */
  transient private QueryState m_validationState = null;
  // List of Selections
  //holds the list of all the measures asked of this Query
  //with the IDs as key and the source as value
  private Hashtable m_hashTableMeasures = new Hashtable();
  /**
   * Cached list Source of all measures, built by updateMeasureDimension and set back to null
   * whenever the custom measure set changes so the next getMeasureDimensionSource rebuilds it.
   */
  transient protected Source m_sourceMeasureDimension = null;
  /**
   * Holds mappings between runtime (PERSISTENCE) and aggregate (AGG) measure IDs in both
   * directions: getMeasureAggregate(int, String) stores aggregate to runtime,
   * getMeasureAggregate(String, int) stores runtime to aggregate; setPersistableComponents clears
   * it when done.
   */
  transient private Hashtable m_aggregatedMeasures = new Hashtable();

  /**
   * Names used in the compact state node; getStateAsObjectNode and setStateAsObjectNode write the
   * same letters as literals.
   */
  protected static final String STATE_NAME = "Q";
  protected static final String LAYOUT_STATE = "L";
  protected static final String MEASURES_STATE = "M";
  protected static final String SELECTIONS_STATE = "S";
  protected static final String PROPERTIES_STATE = "P";
  /**
   * Separator for the measure list in the M property; convertArrayToString and retrieveStringArray
   * use the same character, so {"A","B"} is stored as A*B.
   */
  protected static final String LIST_DELIMITER = "*";

  /**
   * Snapshot taken by setBaseState; getStateAsObjectNode writes only what differs from it and
   * setStateAsObjectNode fills anything missing from it.
   */
  transient private QueryState m_baseState = null;
  // will be set in setBaseState()
  transient protected CharacterMap m_stateCharacterMap = null;
  /**
   * Filled only when MDCACHE is on.
   */
  // Cache of member sources, keyed by member ID and input source ID.
  transient private Hashtable m_sourceCache = new Hashtable();

  /**
   * Checked exceptions from the setup pass through; any other Throwable is reported to the error
   * handler and not rethrown. add is true and persistence false, so the manager's drilling, fetch
   * size and page settings are copied onto this query.
   */
  public void setQueryManager(QueryManager qm) throws Exception {
            try {
                _setQueryManager((QueryManagerServer)qm, true, false);
            }
            catch (Throwable e) {
                if (e instanceof Exception) {
                    throw (Exception) e;
                } else {
                    getErrorHandler().error(e, this.getClass().getName(),
                            "setQueryManager");
                }
            }
    }
  /**
   * persistence is true only when called from initialize, which keeps the properties already
   * restored from XML instead of copying the manager's defaults.
   */
  private void _setQueryManager(QueryManagerServer qm,
                                boolean add, boolean persistence) throws Throwable{

    super.setQueryManager(qm);
    setDebugMode(qm.m_debugMode);
    setPrintQueryState(qm.m_printQueryState);
    if (!persistence) {

        setHierarchicalDrilling(qm.m_hierDrill);
        setFetchSize(qm.m_fetchSize);
        setAsymmetricDrilling(qm.m_asymmetricDrilling);
        setSeparatePage(qm.m_separatePage);
    }

    // Assigned before getQueryManager is called below, since that getter throws while this field
    // is null.
    m_queryManager = qm;

    getQueryManager().addQuery(this);

    getOpQueue().setQueryManager(qm);
    // _databaseSet runs with m_persistentStateSet forced on, so it resets the Source caches but
    // keeps the current layout and measures; the previous flag value is put back afterwards.
    if (qm != null  && qm.isDatabaseAvailable()){
        boolean oldVal = this.m_persistentStateSet;
        this.m_persistentStateSet = true;
        _databaseSet(true);
        this.m_persistentStateSet = oldVal;
    }
  }

  protected QueryManagerServer _getQueryManagerServer(){
      return (QueryManagerServer)getQueryManager();
  }


  // Throws if the query manager has not been set yet.
  public QueryManager getQueryManager()
  {
    // Callers rely on this throw rather than a null return, so any manager-dependent call made
    // before setQueryManager fails loudly.
    if (m_queryManager == null) {
      throw new QueryRuntimeException("QueryManager has not been set", null);
    }
    return m_queryManager;
  }

  /**
   * Queued with a null routine, so no user Operation or before state is appended and no undo entry
   * is made; the change event is fired by _setUniverseSelection itself.
   */
  public synchronized void setUniverseSelection(String dimension,
                                   Selection selection
                                   )
      throws InvalidStepArgException, MetadataManagerException,
      SelectionException,
      QueryException {

    if (dimension == null) {
      throw new IllegalArgumentException(
          _getQueryManagerServer().
          clientgetResourceString("Dimension argument must not be null in setUniverse"));
    }
    Parameter[] params = {
        new Parameter(dimension, String.class),
        new Parameter(selection, Selection.class)
    };
    try {
      // Checked exceptions are rethrown as their own types; any other Throwable is only reported
      // to the error handler.
      queueOperation("_setUniverseSelection", params, true, null, null, null, null);
    }catch (InvalidStepArgException isae) {
      throw isae;
    }
    catch (SelectionException se) {
      throw se;
    }
    catch (QueryException dse) {
      throw dse;

    }
    catch (MetadataManagerException de) {
      throw de ;
    }
    catch (Throwable e) {
            getErrorHandler().error(e, this.getClass().getName(), "setUniverseSelection");
     }
  }

  public String getResourceString(String key) {
    return _getQueryManagerServer().clientgetResourceString(key);
  }
  /**
   * Stores the universe in the property support first, so _updateCube's evaluation of this
   * dimension already sees it, then patches only this dimension's part of the cube.
   */
  public void _setUniverseSelection (String dimension,
                                     Selection selection
                                     )
        throws QueryException,
        InvalidStepArgException, MetadataManagerException, SelectionException {
     m_propSupport.setUniverseSelection(dimension, selection);

    _eventHelper(new StateChangedEvent(this, dimension, selection));

    // setup a BitSet for dirty edge calculation as needed by the
    // onDataChanged event
    BitSet edges = new BitSet(3);

    // no dimension given: every edge is dirty
    if (dimension == null)
        {
            edges.set(1);
            edges.set(0);
            edges.set(2);
        }
        else
        {
            m_util.setDirtyEdgeBit(getDimensionTree(), edges,
                                 dimension, false);
        }
    // Only the selection for this dimension is re-evaluated; its tuple flag tells _updateCube
    // whether tuple multi steps must be recomputed.
    if (getDimensionTree()!=null) {
      Selection sel = findSelection(dimension);
      _updateCube(new Selection[] {sel}, null, false, sel.isTupleSelection(), false);
    }
    if (m_cubeCursor!=null) {
        // Kind 3 is the change kind also used for selection changes; listeners get the new data
        // access from the rebuilt cursor.
        _eventHelper(new DataChangedEvent(this, false, edges, 3, _getDataAccess(m_cubeCursor)));
    }
  }


  /**
   * A null dimension is rejected; a dimension without a universe gives null, which hasUniverse
   * reports as false.
   */
  public synchronized Selection getUniverseSelection(String dimension)
      throws IllegalArgException {
    if (dimension == null) {
      throw new IllegalArgumentException(
          _getQueryManagerServer().clientgetResourceString("Invalid dimension in getUniverseSelection"));
    }
    return m_propSupport.getUniverseSelection(dimension);
  }

  protected boolean hasUniverse(String dimension)
      throws IllegalArgException {
      return (getUniverseSelection(dimension) != null);
  }

  /**
   * True only when the connection reports the server type "OLAPServer"; a null type gives false.
   */
  public boolean isROLAP() {
    String server = getConnectionImpl().getServerType();

    if (server != null && server.equals("OLAPServer")) {
      return true;
    }

    return false;
  }

  protected boolean isLocalMode() {
      return getConnectionImpl().getDeploymentPlatform().equals("LOCAL");
  }

  /**
   * The key joins dimension and hierarchy with a dot, so ("TIME", "CAL") uses "TIME.CAL". The
   * first call aliases the hierarchy Source and records it in both tables; later calls return that
   * same alias until deleteCreatedSources or _databaseSet drops it.
   */
  public Source getAliasedHierarchy(String dimName, String hierarchy)
      throws MetadataManagerException, QueryException {
    Source alias = null;

    String key = new StringBuffer().append(dimName).append(".").
        append(hierarchy).toString();
    alias = (Source) m_hierarchyAlias.get(key);

    if (alias == null) {
      Source dimSource = m_util.getHierarchySource(dimName,
                                                   hierarchy);

      alias = dimSource.alias();
      m_hierarchyAlias.put(key, alias);
      m_createdAliases.put(key, alias);
    }

    return alias;
  }

  /**
   * Resolution order: the dimension's universe selection when useUniverse is true and one is set,
   * then an aliased hierarchy when a non-empty hierarchy is named, and otherwise the Source for
   * the dimension ID itself.
   */
  public Source getDimSourceByName(String dimName,
                                   String hierarchy,
                                   boolean useUniverse)
      throws InvalidStepArgException, SelectionException,
      MetadataManagerException, IllegalArgException, QueryException {

    if (useUniverse) {

      // universeSelection could be null if no
      // universe is set for this dimension
      Selection sel = getUniverseSelection(dimName);

      if (sel != null) {
        return m_util.getSourceFromSelection(sel);
      }
    }

    Source dimSource = null;

    // An empty hierarchy string counts as none and falls through to the plain dimension Source.
    if (hierarchy != null && !hierarchy.equals("")) {
          return getAliasedHierarchy(dimName, hierarchy);
    }

    // if not using hierarchy's source, just use the top level source from
    // metadata

        return getSourceByID(dimName);

  }

  /**
   * Copies the query definition into qs without sharing cube or cursor. callSuperclass is false
   * when the caller already ran the superclass clone. With a layout present, the copy gets its own
   * cube built inside its own subtransaction before the connection's top transaction is made
   * current again.
   */
  public void copyQueryInto(QueryServer qs,
                            boolean callSuperclass,
                            boolean evaluateCursor)
      throws CloneNotSupportedException {
      if (callSuperclass) {
            super.copyQueryInto(qs, evaluateCursor);
      }

      // Copies m_alwaysRebuild, so a pending forced rebuild carries over to the copy.
      qs.m_alwaysRebuild = this.m_alwaysRebuild;
      // set query manager
      qs.m_queryManager = this.m_queryManager;
      // bDataWanted
      qs.m_bDataWanted = this.m_bDataWanted;
      //clone dimension tree
      if (getDimensionTree() != null) {
        // The tree and selections are cloned and the measure array copied so later edits on either
        // query do not reach the other.
        qs.setDimensionTree((DimTree)getDimensionTree().clone());
      }
      //clone measure list
      if (getMeasures() != null) {
          qs.setMeasureList((String[])Utility.arraycopy(getMeasures()));
      }

      //clone selections
      if (this.m_selections != null) {
        qs.m_selections = (SelectionList)this.m_selections.clone();
      }

      // don't share cube and cursor.
      qs.m_cube = null;
      qs.m_pageCube = null;
      qs.m_outputMap = null;
      qs.m_cubeCursor = null;

      //create cube and cursor
      if (getDimensionTree() != null) {
      try {
          // Passing null makes qs begin its own subtransaction on first use and makes it current,
          // so the copy's Sources are defined there and not in the original's.
          qs._forceCurrentTransaction(null);
              qs._createCubeAndCursor(false, false, false);

          // announce data access on the new cursor.
         _eventHelper(new DataAvailableEvent(qs, true, _getDataAccess(qs.m_cubeCursor)));
      }
      catch (Exception e) {
          // Any build failure surfaces as CloneNotSupportedException carrying only the message.
          throw new CloneNotSupportedException(e.getMessage());
      }
      try {
          // Returns to the connection's top transaction so later work is not left in the copy's
          // subtransaction.
          Transaction topTrans =this.getConnectionImpl().getTransaction();
          qs._forceCurrentTransaction(topTrans);
      }
      catch(ConnectionException ce)
      {
          throw new CloneNotSupportedException(ce.getMessage());
      }
    }

  }
  /**
   * Switches into this query's subtransaction while cloning, gives the copy a fresh OperationQueue
   * with its own ID, copies the definition without calling the superclass again because
   * super.clone already ran, and finally makes the connection's top transaction current again.
   */
  public Object clone(boolean evaluateCursor)
      throws CloneNotSupportedException {
      Object q;

      _forceCurrentTransaction(null);

      QueryServer qs;

      qs = (QueryServer) super.clone(evaluateCursor);
      qs.m_opQueue = new OperationQueue(true, null, qs.getID());
      copyQueryInto(qs, false, evaluateCursor);
      try {
          Transaction topTrans =this.getConnectionImpl().getTransaction();

          _forceCurrentTransaction(topTrans);
          q = qs;
      }
      catch(ConnectionException e)
      {
        throw new CloneNotSupportedException(e.getMessage());
      }

      return q;
  }
  /**
   * Uses the current evaluate-cursor property, so the copy is evaluated the same way as this
   * query.
   */
  public Object clone() throws CloneNotSupportedException {
    return clone(m_propSupport.isEvaluateCursor());
  }

  public ConnectionImpl getConnectionImpl() {
    return _getQueryManagerServer().getConnection();
  }
  public MetadataManagerServices getMetadataManager() {
    return _getQueryManagerServer().getMetadataManager();
  }
  /**
   * Assumes the manager's metadata manager is a MetadataManagerImpl; the Source lookups below need
   * its ID-based methods.
   */
  public MetadataManagerImpl getMetadataManagerImpl() {
    return (MetadataManagerImpl) getMetadataManager();
  }


  /**
 * Passes the unique IDs of the object's dependents to the step as measure dependencies.
 * @param mdObject the destination MDObject for which to obtain dependents.
 * @param step the destination Step for which to specify measure dependencies.
 */
private void updateDependentObjects(MDObject mdObject, Step step) throws MetadataManagerException {
  // Null object or step leaves the step's dependencies unchanged.
  if (mdObject == null || step == null) {
    return;
  }
  // The dependent table is keyed by Integer positions; each dependent's unique ID is stored at its
  // own position after the vector is resized to that position plus one, and the whole vector is
  // set as the step's dependencies on the measure dimension.
  OrderedHashtable orderedHashtable = mdObject.getDependentID();
  if (orderedHashtable != null) {
    Vector vstrIDs = new Vector();
    Enumeration enumeration = orderedHashtable.keys();
    while (enumeration.hasMoreElements()) {
      int nIndex = (Integer) enumeration.nextElement();
      MDObject mdObjectDependent = mdObject.getDependent(nIndex);
      vstrIDs.setSize(nIndex+1);
      vstrIDs.setElementAt(mdObjectDependent.getUniqueID(), nIndex);
    }
    step.setMeasureDependencyIDs(getMeasureDimension(), vstrIDs);
  }
}

/**
 * Turns a calculated metadata object into a Source by evaluating the Step kept as its "Persistence
 * Object" user object, after giving the step its dependent measure IDs. Plain measures, objects
 * without a step and null give null; evaluation errors are reported and also give null.
 */
private Source evaluateDBObject(MDObject mdObject) {

    Source source = null;
    if (mdObject != null) {

      try {

        // Only IDs that QueryUtilities does not treat as measures carry a step to evaluate here.
        if (!QueryUtilities.isMeasure(this, mdObject.getUniqueID())) {


            Step step = null;
            UserObject userObject = mdObject.getUserObject(
                "Persistence Object", "PERSISTENCE");
            if (userObject != null) {
              step = (Step)userObject.getObject();
            }
            if (step != null) {
              updateDependentObjects(mdObject, step);
              source = StepSourceUtil.evaluateStep(this, step, null);

            }
          }
    }
      catch(Exception e) {
          getErrorHandler().error(e, this.getClass().getName(), "evaluateDBObject");
      }
    }
  return source;
}

  /**
   * The metadata manager is asked first, for dimensions, levels, hierarchies and similar objects;
   * only when it has nothing does the ID go to getMeasureSource.
   */
  private Source _getSource(String strID) throws MetadataManagerException {

    Source source = null;

    // This is probably a dim, level, hierarchy, calcmbr, or union dim
    source = (Source) getMetadataManagerImpl().getSourceByID(
        strID, getDatabaseString());

    if (source == null) {
      // This is probably a measure
        source = getMeasureSource(strID);

    }
    return source;
  }


  /**
   * Measure IDs map to the whole measure dimension Source. Other IDs go to _getSource directly or,
   * with MDCACHE on, through m_sourceCache with support for the time pseudo IDs. Any exception
   * inside the try, including the not-found one thrown below, lands in the catch, which tries
   * getMeasureSource once more before throwing InvalidMetadataException.
   */
  public Source getSourceByID(String strID) throws QueryException {
    Source source = null;

    // Null or empty IDs are rejected with InvalidMetadataException without any lookup.
    if (strID != null && !strID.equals("")) {

      try {
        if(QueryUtilities.isMeasure(this,strID)) {
            // measures resolve to the measure dimension source
            source =  getMeasureDimensionSource();
        }
        else {
            if (!MDCACHE) {
                source = _getSource(strID);
            } else {
                source = (Source) m_sourceCache.get(strID);

                if (source == null)
                { String sepString = TIME_FIRST_LEVEL_SOURCE.substring(0,1);
                  int sepLoc = strID.indexOf(sepString);
                  String id = strID;
                  String hier = null;
                  if (sepLoc > -1) {
                    hier = strID.substring(0, sepLoc);
                    id = strID.substring(sepLoc);
                  }
                  // The two pseudo IDs share one lookup: the first request runs
                  // _doTimeLevelMemberQuery and stores both the first-member and last-member lists
                  // in the query manager, so the other pseudo ID is served from there.
                  if (id.equals(TIME_FIRST_LEVEL_SOURCE) || id.equals(TIME_LAST_LEVEL_SOURCE)) {
                    String[] list = (String[])_getQueryManagerServer().getStoredObject(id);
                    if (list == null) {
                      String [][] bothLists = _doTimeLevelMemberQuery(hier);
                      _getQueryManagerServer().setStoredObject(TIME_FIRST_LEVEL_SOURCE,bothLists[0]);
                      _getQueryManagerServer().setStoredObject(TIME_LAST_LEVEL_SOURCE,bothLists[1]);
                      if (id.equals(TIME_FIRST_LEVEL_SOURCE)) {
                        list = bothLists[0];
                      }
                      else {
                        list = bothLists[1];
                      }
                    }
                    // The stored member values become a list Source, which is cached below like
                    // any other lookup.
                    source = getDataProvider().createListSource(list);
                  }
                  else {
                    source = _getSource(strID);
                  }
                  // Only found Sources are cached; each new entry is also recorded in
                  // m_createdSources so deleteCreatedSources can remove it.
                  if (source != null) {
                    m_sourceCache.put(strID, source);
                    m_createdSources.put(strID, source);
                  }
                }
            }

            // Thrown inside the try on purpose: the catch below still gives getMeasureSource a
            // chance before the error reaches the caller.
            if (source == null) {
                throw new InvalidMetadataException(
                    new StringBuffer().append(
                    "Source for OLAPI ID not found: ").
                    append(strID).toString(), strID, null);

            }
        }

      }
      catch (Exception mnfe) {
          // Fall back to a measure source

          source =  getMeasureSource(strID);
          if (source != null) {
              return source;
          }
          // The original failure is kept as the cause so callers see why the lookup failed.
          throw new InvalidMetadataException(
             new StringBuffer().append(
                 "Source for OLAPI ID not found: ").
             append(strID).toString(), strID,mnfe);
      }
    }
    else {
      throw new InvalidMetadataException(
          new StringBuffer().append(
          "Source for OLAPI ID not found: ").
          append(strID).toString(), strID, null);
    }

    return source;
  }

	/**
	 *  Queries the first and last members of each level of the given hierarchy.
	 * 
	 */
	private String[][] _doTimeLevelMemberQuery(String hier) throws oracle.dss.metadataManager.common.MetadataManagerException, oracle.dss.dataSource.common.QueryException
	{
		// No hierarchy, or a hierarchy without levels, yields null instead of lists.
		oracle.dss.metadataManager.common.MDHierarchy hierObj = (oracle.dss.metadataManager.common.MDHierarchy) getMDObject("Unique ID", hier, "Hierarchy");
		oracle.dss.metadataManager.common.MDLevel[] levels = null;
		String[][] retList = null;
		
		if (hierObj == null) return retList;
		
		levels = hierObj.getLevels();
		if (levels == null) return retList;

		// Work in a subtransaction of the connection's transaction; the saved
		// transaction is restored afterwards.
		Transaction savedTrans = _getQueryManagerServer().getTransactionProvider().getCurrentTransaction();
		Transaction topTrans;
		try
		{
			// Makes the connection's top transaction current and begins a subtransaction under it,
			// so the level Sources and the cursor below are defined outside this query's own
			// subtransaction; the finally block puts the saved transaction back.
			topTrans = getConnectionImpl().getTransaction();
			_getQueryManagerServer().getTransactionProvider().setCurrentTransaction(topTrans);
			QueryUtil.olapiOutput(this,"setCurrentTransaction("+topTrans+")");
			_getQueryManagerServer().getTransactionProvider().beginSubtransaction();
			QueryUtil.olapiOutput(this,m_trans+" = beginSubtransaction()");
		}
		catch (oracle.dss.connection.common.ConnectionException ce)
		{
			getErrorHandler().error(ce, getClass().getName(), "_doTimeLevelMemberQuery");
			// A connection failure is reported and null returned before any Source is built.
			return null;
		}
		
		oracle.olapi.data.source.Source[] levelSources = null;		
		levelSources = new oracle.olapi.data.source.Source[levels.length];		
		try
		{
		// Each level of the hierarchy is resolved through getSourceByID, so level Sources may come
		// from the cache.
		for (int i = 0; i < levels.length; i++)
		{
			levelSources[i] = getSourceByID(levels[i].getUniqueID());
		}

		// Database source of the hierarchy fetched
		oracle.olapi.data.source.Source hierSource = (oracle.olapi.data.source.Source) getMetadataManagerImpl().getSourceByID(hierObj.getUniqueID(), getDatabaseString());		
		oracle.dss.metadataManager.common.MDMemberMetadata meta = hierObj.getLevelRelation();
		oracle.olapi.data.source.Source levelRel = (oracle.olapi.data.source.Source) getMetadataManagerImpl().getMemberSourceByID(oracle.dss.metadataManager.common.MMUtilities._extractID(meta.getUniqueID()), hierSource, getDatabaseString());
		// The level Sources become a single list Source whose values drive the join below.
		oracle.olapi.data.source.Source levelList = getDataProvider().createListSource(levelSources);
		
		// Pairs hierarchy members with their levels through the level relation, limited to the
		// levels listed in levelList.
		oracle.olapi.data.source.Source levelMembers = hierSource.join(levelRel, levelList.value());

		//get the first and last members for this level
		oracle.olapi.data.source.Source firstAndLast = levelMembers.join(levelMembers.position(), getDataProvider().createRangeSource(2, levelMembers.count().minus(1)), 3, true).join(levelList);
		
		try
		{
			// Row 0 collects the first member of each level and row 1 the last, one column per
			// level in levelSources order.
			retList = new String[2][levelSources.length];
		    m_util.commit(true);
			oracle.olapi.data.source.CursorManagerSpecification spec = getDataProvider().createCursorManagerSpecification(firstAndLast);
			oracle.olapi.data.source.SpecifiedCursorManager cursorManager = getDataProvider().createCursorManager(spec);
			oracle.olapi.data.cursor.Cursor cursor = ((oracle.olapi.data.cursor.CursorManager) cursorManager).createCursor();
			// Values arrive in pairs per level: the first of a pair goes to row 0 and the second
			// to row 1, and the column advances after each pair. With values a, b, c, d the result
			// is row 0 = {a, c} and row 1 = {b, d}.
			boolean firstPoint = true;			
			int listPos = 0;
			do 				
			{
				oracle.olapi.data.cursor.ValueCursor vc = ((oracle.olapi.data.cursor.CompoundCursor) cursor).getValueCursor();
				// A missing or empty value leaves that slot null.
				if (vc != null && vc.hasCurrentValue())
				{
					retList[firstPoint ? 0: 1][listPos] = (String) vc.getCurrentValue();
				}
				firstPoint = !firstPoint;
				if (firstPoint) listPos++;
			} while (cursor.next());
			// The manager is closed once all values are read so its cursor does not stay open.
			cursorManager.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}				
		
		}
		finally
		{
		// Runs on every exit, so the caller's transaction is current again and the local rollback
		// flag is cleared even when the query failed.
		_getQueryManagerServer().getTransactionProvider().setCurrentTransaction(savedTrans);		
		m_localNeedsRollback = false;
		}
		
		return retList;
	}

	
	/**
	 * Returns the member source for the given member metadata
	 * within the given dimension source.
	 */
	public oracle.olapi.data.source.Source getSourceByName(oracle.dss.metadataManager.common.MDMemberMetadata meta, oracle.olapi.data.source.Source dimension) throws oracle.dss.dataSource.common.QueryException
	{
		return getMemberSourceByID(meta.getUniqueID(), dimension);
	}
	

	/**
	 * Returns the member source for the given ID, cached when MDCACHE is on.
	 */
	public oracle.olapi.data.source.Source getMemberSourceByID(String strID, oracle.olapi.data.source.Source input) throws oracle.dss.dataSource.common.QueryException
	{
		// Without MDCACHE each call goes to the metadata manager. With it, the key is the member
		// ID followed directly by the input Source ID, so "M1" with input "S7" uses "M1S7"; found
		// Sources are cached and recorded in m_createdSources. Any failure becomes
		// InvalidMetadataException naming the member ID.
		try
		{
			if (!MDCACHE)
				return (oracle.olapi.data.source.Source) getMetadataManagerImpl().getMemberSourceByID(
							oracle.dss.metadataManager.common.MMUtilities._extractID(strID), input, getDatabaseString());
	
			StringBuffer key = new StringBuffer();
			key.append(strID);
			key.append(input.getID());
			oracle.olapi.data.source.Source s = (oracle.olapi.data.source.Source) m_sourceCache.get(key.toString());
			if (s != null) return s;
			
			s = (oracle.olapi.data.source.Source) getMetadataManagerImpl().getMemberSourceByID(
						oracle.dss.metadataManager.common.MMUtilities._extractID(strID), input, getDatabaseString());
			if (s != null)
			{
				m_sourceCache.put(key.toString(), s);
				m_createdSources.put(key.toString(), s);
			}
			
			return s;
		}
		catch (Exception e)
		{
			throw new oracle.dss.dataSource.common.InvalidMetadataException(e.getMessage(), strID, e);
		}
	}	

	/**
	 * Drills on a dimension member.
	 */
	public synchronized void drill(String dimension,
								   String value,
								   String hierarchy,
								   int delta,
								   String valueParent,
								   String queryParent)
		throws
			InvalidStepArgException,
			SelectionException,
			oracle.dss.dataSource.common.QueryException,
			MetadataManagerException
	{
		// Level depth -1 and a null parent QDR select the plain drill on the value.
		drill(dimension, value, hierarchy, delta, valueParent, queryParent, -1, null);
	}
	
	/**
	 * Drills on a dimension member, with the QDR of the parent
	 * for asymmetric drilling.
	 */
	public synchronized void drill(String dimension,
								   String value,
								   String hierarchy,
								   int delta,
								   String valueParent,
								   String queryParent,
								   oracle.dss.selection.OlapQDR parentQDR)
		throws
			InvalidStepArgException,
			oracle.dss.selection.SelectionException,
			oracle.dss.dataSource.common.QueryException,
			MetadataManagerException
	{
		drill(dimension, value, hierarchy, delta, valueParent, queryParent, -1, parentQDR);
	}

	/**
	 * Drills on a dimension member down to the given level depth and
	 * queues the operation.
	 */
	public synchronized void drill(String dimension,
								   String value,
								   String hierarchy,
								   int delta,
								   String valueParent,
								   String queryParent,
								   int levelDepth,
								   oracle.dss.selection.OlapQDR parentQDR)
		throws
			InvalidStepArgException,
			oracle.dss.selection.SelectionException,
			oracle.dss.dataSource.common.QueryException,
			MetadataManagerException
	{
		// Throws NoQueryDefinedException when no layout exists, before anything is queued.
		checkForQuery();

		// The order must match _drill's parameters; queueOperation appends the user Operation and
		// the before state as the last two.
		Parameter[] params =
		{
			new Parameter(dimension, String.class),
			new Parameter(value, String.class),
			new Parameter(hierarchy, String.class),
			new Parameter(new Integer(delta), Integer.class),
			new Parameter(valueParent, String.class),
			new Parameter(queryParent, String.class),
			new Parameter(new Integer(levelDepth), Integer.class),
			new Parameter(parentQDR, OlapQDR.class)
		};

		final String routine = "drill";

		try
		{
			// The same parameters serve as the undo Operation's arguments, so replaying the
			// operation repeats the full drill.
			queueOperation(getPrivateRoutine(routine),
						   params,
						   true,
						   new DrillRequestedEvent(this, dimension, value, hierarchy, delta, valueParent, queryParent, levelDepth, parentQDR),
						   routine,
						   params,
						   _getQueryState());
		}
		catch (InvalidStepArgException isae)
		{
			throw isae;
		}
		catch (SelectionException se)
		{
			throw se;
		}
		catch (oracle.dss.dataSource.common.QueryException dse)
		{
			throw dse;
		}
		catch (MetadataManagerException de)
		{
			throw de;
		}
		catch (Throwable e)
		{
			getErrorHandler().error(e, getClass().getName(), "drill");
		}
	}

	/**
	 * Performs the queued drill and notifies listeners of the changed data.
	 */
	public void _drill(String dimension,
						String value,
						String hierarchy,
						int delta,
						String valueParent,
						String queryParent,
						int levelDepth,
						oracle.dss.selection.OlapQDR parentQDR,
						Operation userOp,
						QueryState before)
		throws
			InvalidStepArgException,
			oracle.dss.selection.SelectionException,
			oracle.dss.dataSource.common.QueryException,
			MetadataManagerException
	{
		// The selection is changed in place by drillSelection; a tuple selection makes it return
		// null, and then nothing is updated, no undo is recorded and no event fires.
		Selection sel = findSelection(dimension);
		// Only allow the parentQDR to remain if asym drilling is on for
		// this Query object.
		
		if(!isAsymmetricDrilling())
			parentQDR = null;			
		sel = drillSelection(sel, value, hierarchy, delta, valueParent, queryParent, levelDepth, parentQDR);
		
		if (sel == null)
			return;
			
		// Re-adding replaces the stored entry and lets addSelection update dimensionality when the
		// drilled dimension is the measure dimension.
		addSelection(sel, false, null, true);
		_updateCube(new Selection[] {sel}, null, false, sel.isTupleSelection(), false);
		BitSet edges = new BitSet(3);
		// Only the edge holding the drilled dimension is marked dirty for listeners.
		m_util.setDirtyEdgeBit(getDimensionTree(), edges, sel.getDim(), false);

		// Undo is recorded after the cube update so the after state includes the drill.
		addToUndo(userOp, before, _getQueryState());

		// Kind 1 tells listeners the change came from a drill.
		if (m_cubeCursor != null)
			_eventHelper(
				new DataChangedEvent(
					this,
					true,
					edges,
					1,
					_getDataAccess(m_cubeCursor)));
	}

	/**
	 * Drills on a specific level of the hierarchy and queues the operation.
	 */
	public synchronized void drill(String dimension, String value, String hierarchy, String level, int action, BitSet flags)
		throws
			InvalidStepArgException,
			SelectionException,
			oracle.dss.dataSource.common.QueryException,
			MetadataManagerException
	{
		// Fails with NoQueryDefinedException when no layout exists; flags is passed on to
		// drillSelection, which reads bits 0 to 2.
		checkForQuery();

			// private routine parameters
		Parameter[] params =
		{
			new Parameter(dimension, String.class),
			new Parameter(value, String.class),
			new Parameter(hierarchy, String.class),
			new Parameter(level, String.class),
			new Parameter(new Integer(action), Integer.class),
			new Parameter(flags, BitSet.class)
		};

		final String routine = "drill";

		try
		{
			queueOperation(getPrivateRoutine(routine),
						   params,
						   true,
						   new DrillRequestedEvent(this, dimension, value, hierarchy, level, action, flags),
						   routine,
						   params,
						   _getQueryState());
		}
		catch (InvalidStepArgException isae)
		{
			throw isae;
		}
		catch (SelectionException se)
		{
			throw se;
		}
		catch (oracle.dss.dataSource.common.QueryException dse)
		{
			throw dse;
		}
		catch (MetadataManagerException de)
		{
			throw de;
		}
		catch (Throwable e)
		{
			getErrorHandler().error(e, getClass().getName(), routine);
		}
	}

	/**
	 * Performs the queued level drill and notifies listeners of the changed data.
	 */
	public void _drill(String dimension, String value, String hierarchy, String level, int action, BitSet flags, Operation userOp, QueryState before)
		throws
			InvalidStepArgException,
			SelectionException,
			oracle.dss.dataSource.common.QueryException,
			MetadataManagerException
	{
		// Same flow as the member drill, but builds a DrillLevelStep from level, action and flags.
		Selection sel = findSelection(dimension);
		sel = drillSelection(sel, value, hierarchy, level, action, flags);
		
		if (sel == null)
			return;

		addSelection(sel, false, null, true);
		_updateCube(new Selection[] {sel}, null, false, sel.isTupleSelection(), false);
		BitSet edges = new BitSet(3);
		m_util.setDirtyEdgeBit(getDimensionTree(), edges, sel.getDim(), false);

		addToUndo(userOp, before, _getQueryState());
		
		if (m_cubeCursor != null)
			_eventHelper(
				new DataChangedEvent(
					this,
					true,
					edges,
					1,
					_getDataAccess(m_cubeCursor)));
	}

	/**
	 * Checks the new layout against the selections and queues the layout
	 * change if it is acceptable.
	 * 
	 */
	public synchronized Boolean layout(String[][] dimensions)
		throws
			InvalidStepArgException,
			SelectionException,
			oracle.dss.dataSource.common.QueryException,
			MetadataManagerException,
			MetadataManagerException
	{
		// The new layout is checked against a tree built from the request; the current tree is not
		// touched until _layout runs from the queue.
		checkForQuery();

		// Build the new DimTree from the layout, its asymmetric layout and its dependent dimensions.
		DimTree newTree =
			new DimTree(
				Node.getNodeArray(dimensions, m_util.getAsymLayout(dimensions), m_util.getDependentDimensionLayout(dimensions)),
				null);

		// Collect the asymmetric selections and, with asymmetric drilling on,
		// the drills that the new layout affects.
		Vector asymSels = new Vector();
		// Drills broken by the new layout are gathered only when asymmetric drilling is on;
		// otherwise null is passed and _removeDrillsFromSels skips that part.
		Hashtable nonAsymDrills = isAsymmetricDrilling() ? new Hashtable() : null;

		// isLayoutAcceptable fills asymSels and nonAsymDrills as outputs for _layout to clean up.
		boolean bSuccess = newTree.isLayoutAcceptable(m_selections, asymSels, nonAsymDrills);

		if (!bSuccess)
		{
			// A rejected layout refreshes the current cube and returns false without queueing
			// anything.
			_refresh(false);
			return new Boolean(false);
		}

		// Edge differences are taken against the current tree before it is replaced.
		BitSet edges = getDimensionTree().getEdgeDifferences(newTree);

		// The private routine gets the ready tree, edges and drill lists so nothing is recomputed;
		// the undo Operation records only the dimensions array.
		Parameter[] params =
		{
			new Parameter(dimensions, String[][].class),
			new Parameter(newTree, DimTree.class),
			new Parameter(edges, BitSet.class),
			new Parameter(asymSels, Vector.class),
			new Parameter(nonAsymDrills, Hashtable.class)
		};

		final String routine = "layout";

		try
		{
			queueOperation(getPrivateRoutine(routine),
						   params,
						   true,
						   new LayoutChangedEvent(this, edges, dimensions),
						   routine,
						   new Parameter[] { new Parameter(dimensions, String[][].class) },
						   _getQueryState());
		}
		catch (InvalidStepArgException isae)
		{
			throw isae;
		}
		catch (SelectionException se)
		{
			throw se;
		}
		catch (oracle.dss.dataSource.common.QueryException dse)
		{
			throw dse;
		}
		catch (MetadataManagerException de)
		{
			throw de;
		}
		catch (Throwable e)
		{
			getErrorHandler().error(e, getClass().getName(), routine);
			// A queueing failure is reported and reported to the caller as false.
			return new Boolean(false);
		}

		return new Boolean(true);
	}


	/**
	 * Returns the access operation queue, creating it if needed.
	 * 
	 */
	protected BaseOperationQueue _getAccessOperationQueue() throws Throwable
	{
		// Created on first use with auto update turned off.
		if (m_accessOperationQueue == null)
		{
			m_accessOperationQueue = new OperationQueue(true, getQueryManager(), getID());
			m_accessOperationQueue.setAutoUpdate(false);
		}
		
		return m_accessOperationQueue;
	}

	/**
	 * Resets the caches once the database is set and, unless a persistent
	 * state was set, clears the query state.
	 * 
	 */
	public void _databaseSet(boolean available) throws Exception
	{
		// Runs only when the manager has a database. It fetches an SPL executor (a failure leaves
		// it null without a report), replaces every Source cache, and unless persistent state is
		// set, drops layout, measures, cubes and cursor.
		if (_getQueryManagerServer().m_database != null)
		{
			try
			{
				m_SPLExecutor = (SPLExecutor) getMetadataManagerImpl().getSPLExecutor(getDatabaseString());
			}
			catch (MetadataManagerException re)
			{}
			
			if (!isROLAP() && m_SPLExecutor == null)
			{
			}
			m_sourceCache = new Hashtable();
			m_hierarchyAlias = new Hashtable();
			m_hashTableMeasures = new Hashtable();	
			m_mdObjectCache = new Hashtable();
			m_createdSources = new Hashtable();
			m_createdMeasures = new Hashtable();
			m_createdAliases = new Hashtable();
			
			if (!m_persistentStateSet)
			{				
				// Listeners are told data is gone only when a query with both layout and measures
				// existed.
				if (m_dimensions != null && m_strMeasures != null)
					_eventHelper(new DataAvailableEvent(this, false, null));
		
				m_strMeasures = null;
				m_dimensions = null;
				
				m_cube = null;
				m_pageCube = null;
				m_outputMap = null;
				m_cubeCursor = null;				
			}
		}
	}

	/*
	 * Helper method to do the actual work of changing the layout.
	 * 
	 */
	public void _layout(
		String[][] dimensions,
		DimTree newTree,
		BitSet edges,
		Vector asymSels,
		Hashtable nonAsymDrills,
		Operation userOp,
		QueryState before)
		throws
			InvalidStepArgException,
			SelectionException,
			oracle.dss.dataSource.common.QueryException,
			MetadataManagerException,
			MetadataManagerException
	{
		// The new tree is installed first so the full rebuild below uses it.
		setDimensionTree(newTree);

		// Drills that the new layout no longer allows are removed before the cube is rebuilt.
		Selection[] selsChanged = _removeDrillsFromSels(asymSels, nonAsymDrills);
		// A layout change always rebuilds the whole cube instead of patching it.
		_createCubeAndCursor(false, false, false);

		// Now do the undo
		addToUndo(userOp, before, _getQueryState());

		// Listeners learn about selections whose drills were cleared before the data change event.
		if (selsChanged != null)
			_eventHelper(new SelectionChangedEvent(this, selsChanged));

		// now let everyone know what's up
		if (m_cubeCursor != null)
			_eventHelper(
				new DataChangedEvent(
					this,
					true,
					edges,
					2,
					_getDataAccess(m_cubeCursor)));
	}

	/**
	 * Returns a String array representation of
	 * the query's current DimTree.
	 * 
	 */
	public String[][] getLayout()
	{
		// Null when no query is defined; otherwise the tree's nodes converted to names per edge.
		if (m_dimensions == null)
			return null;

		Node[][] nodes = null;
		try
		{
			nodes = m_dimensions.getDimTree();
		}
		catch (CloneNotSupportedException e)
		{
			getErrorHandler().error(e, getClass().getName(), "getLayout");
		}
		
		return nodes != null ? Node.getStringArray(nodes) : null;
	}

    // Cached class objects for the operation parameters, looked up on first use
    // Classes corresponding to built-in types; referred to in various spots
    static Class class$java$lang$String;
    /**
     * Class objects for operation parameters are looked up through class$ the first time each is
     * needed and reused afterwards.
     */
    static Class class$oracle$dss$selection$Selection;
    static Class class$java$lang$Integer;
    static Class class$java$util$BitSet;
    static Class class$oracle$dss$dataSource$common$DimTree;
    static Class class$java$util$Vector;
    static Class class$java$util$Hashtable;
    static Class array$Loracle$dss$selection$Selection;

//%inner class -----------------------------------------------------------
protected class TreeLocation
{
	/**
	 * Records where a dimension sits: its edge template and edge index, and its dimension template
	 * and position on that edge; -1 and null mean it was not found.
	 */
	public TreeLocation (EdgeTemplate edge, int edgeLoc, QueryDimensionTemplate node, int nodepos)
	{
		m_edge = edge;
		m_edgeLoc = edgeLoc;
		m_node = node;
		m_nodepos = nodepos;
	}
	
	public int getEdgeLocation ()
	{
		return m_edgeLoc;
	}
	
	public int getNodePosition ()
	{
		return m_nodepos;
	}
	
	public EdgeTemplate getEdge ()
	{
		return m_edge;
	}
	
	public QueryDimensionTemplate getNode()
	{
		return m_node;
	}
	
	protected EdgeTemplate m_edge = null;
	protected QueryDimensionTemplate m_node = null;
	protected int m_nodepos = -1;
	protected int m_edgeLoc = -1;
}

    // MainManager interface
    /**
     * Flags can be 0 or 1. 0 places source dimension before target dimension. 1
     * places source node after target node.
     *
     * @param source source node
     * @param target target node
     * @param flags can be 0 or 1
     *
     * @exception InvalidStepArgException
     * @exception QueryException
     * @exception SelectionException
     * @exception MetadataManagerException
     */
    public synchronized void pivot(String source, String target, int flags)
            throws InvalidStepArgException, QueryException, SelectionException, MetadataManagerException {
        // Fails with NoQueryDefinedException when no layout exists.
        checkForQuery();

        DimTree newTree = null;
        try {
            // The move is tried on a clone, so a rejected pivot leaves the current tree as it was.
            newTree = (DimTree) getDimensionTree().clone();
        } catch(CloneNotSupportedException e) {
            getErrorHandler().error(e, getClass().getName(), "pivot");
            return;
        }
        // Node names are uppercased for the tree lookup; a name may also be an edge number, as
        // _testEdgeString shows.
        String tempSource = (source == null) ? null : source.toUpperCase();
        String tempTarget = (target == null) ? null : target.toUpperCase();
        Node sourceNode = (source == null) ? null : new Node(tempSource);
        Node targetNode = (target == null) ? null : new Node(tempTarget);

        boolean bSuccess = false;

        try {
            // flags 1 puts the source after the target; any other value puts it before.
            bSuccess = newTree.move(sourceNode, targetNode, (flags == 1), true);
        } catch(CloneNotSupportedException e) {
            getErrorHandler().error(e, getClass().getName(), "pivot");
            return;
        }

        Vector asymSels = new Vector();
        Hashtable nonAsymDrills = (isAsymmetricDrilling() ? new Hashtable() : null);

        if(bSuccess) {
            // Layout acceptability is checked only when the move itself succeeded.
            bSuccess = newTree.isLayoutAcceptable(m_selections, asymSels, nonAsymDrills);
        }
        String routine = "pivot";
        // A rejected pivot throws IllegalOperationException carrying an Operation with the
        // original arguments.
        if (!bSuccess) {
            Parameter params[] = new Parameter[3];
            params[0] = new Parameter(source, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
            params[1] = new Parameter(target, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
            params[2] = new Parameter(new Integer(flags), (class$java$lang$Integer == null ? (class$java$lang$Integer = class$("java.lang.Integer")) : class$java$lang$Integer));
            throw new IllegalOperationException(getQueryManager().getResourceString("Illegal pivot operation"), new Operation(routine, params, true));
        }
        BitSet edges = getDimensionTree().getEdgeDifferences(newTree);

        // Seven private parameters in _pivot's order, followed by the user Operation and before
        // state that queueOperation appends.
        Parameter params[] = new Parameter[7];
        params[0] = new Parameter(source, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
        params[1] = new Parameter(target, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
        params[2] = new Parameter(new Integer(flags), (class$java$lang$Integer == null ? (class$java$lang$Integer = class$("java.lang.Integer")) : class$java$lang$Integer));
        params[3] = new Parameter(newTree, (class$oracle$dss$dataSource$common$DimTree == null ? (class$oracle$dss$dataSource$common$DimTree = class$("oracle.dss.dataSource.common.DimTree")) : class$oracle$dss$dataSource$common$DimTree));
        params[4] = new Parameter(edges, (class$java$util$BitSet == null ? (class$java$util$BitSet = class$("java.util.BitSet")) : class$java$util$BitSet));

        params[5] = new Parameter(asymSels, (class$java$util$Vector == null ? (class$java$util$Vector = class$("java.util.Vector")) : class$java$util$Vector));
        params[6] = new Parameter(nonAsymDrills, (class$java$util$Hashtable == null ? (class$java$util$Hashtable = class$("java.util.Hashtable")) : class$java$util$Hashtable));

        try {
            // The event carries the resulting layout as strings; the undo Operation records only
            // source, target and flags.
            queueOperation(getPrivateRoutine(routine), params, true, new LayoutChangedEvent(this, edges, source, target, Node.getStringArray(newTree.getDimTree()), flags), routine, new Parameter[] {new Parameter(source, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)), new Parameter(target, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)), new Parameter(new Integer(flags), (class$java$lang$Integer == null ? (class$java$lang$Integer = class$("java.lang.Integer")) : class$java$lang$Integer))}, _getQueryState());
        }
        catch(InvalidStepArgException isae) {
            throw isae;
        }
        catch(SelectionException se) {
            throw se;
        }
        catch(QueryException dse) {
            throw dse;
        }
        catch(MetadataManagerException de) {
            throw de;
        }
        catch(Throwable e) {
            getErrorHandler().error(e, getClass().getName(), routine);
        }
    }

    public void _pivot(String source, String target, int flags, DimTree newTree, BitSet edges, Vector asymSels, Hashtable nonAsymDrills, Operation userOp, QueryState before)
            throws InvalidStepArgException, QueryException, SelectionException, MetadataManagerException {
        // Locations are taken from the old tree and current cube before the new tree is installed,
        // since they describe where source and target were.
        DimTree oldTree = getDimensionTree();
        TreeLocation[] tl = getTreeLocation(source, target, oldTree);

        // Compute the selections that have been modified during this operation.
        setDimensionTree(newTree);
        // Drills made invalid by the new layout are cleared; the changed selections are
        // re-evaluated below.
        Selection[] selsChanged = _removeDrillsFromSels(asymSels, nonAsymDrills);
        // Undo is recorded here before the cube is changed.
        addToUndo(userOp, before, _getQueryState());

        // The utilities move the dimension template inside the cubes; a false result ends the
        // operation without events.
        if (!m_util.pivot(m_cube, m_pageCube, tl[0].getEdgeLocation(), tl[0].getNodePosition(), tl[1].getEdgeLocation(), tl[1].getNodePosition(), (flags == 1)))
            return;
        // Edges 0 and 1 live in the main cube and index 2 or higher in the page cube, so a pivot
        // from edge 2 to edge 0 touches the page.
        boolean hitPage = (tl[0].getEdgeLocation() >= 2 || tl[1].getEdgeLocation() >= 2);
        if (selsChanged != null) {
            _eventHelper(new SelectionChangedEvent(this, selsChanged));
            boolean tupleChanged = false;

            for (int i = 0; i < selsChanged.length; i++) {
                if (selsChanged[i].isTupleSelection()) {
                    tupleChanged = true;
                }
            }
            // Selections whose drills were removed are re-evaluated into the cube; otherwise only
            // the measure and cursor are refreshed.
            _updateCube(selsChanged, null, hitPage, true, false);
        }
        else {
            _updateCube(null, null, hitPage, false, false);
        }
        _eventHelper(new DataChangedEvent(this, true, edges, 2, _getDataAccess(m_cubeCursor)));
    }

    public synchronized void swap(String source, String target)
            throws InvalidStepArgException, QueryException, SelectionException, MetadataManagerException {
        // Fails with NoQueryDefinedException when no layout exists.
        checkForQuery();

        DimTree newTree = null;
        try {
            newTree = (DimTree) getDimensionTree().clone();
        } catch(CloneNotSupportedException e) {
            getErrorHandler().error(e, getClass().getName(), "swap");
            return;
        }
        String tempSource = (source == null) ? null : source.toUpperCase();
        String tempTarget = (target == null) ? null : target.toUpperCase();

        boolean bSuccess = false;

        try {
            // The swap is tried on a clone, so a rejected swap leaves the current tree untouched.
            bSuccess = newTree.swap(new Node(tempSource), new Node(tempTarget), true);
        } catch(CloneNotSupportedException e) {
            getErrorHandler().error(e, getClass().getName(), "swap");
            return;
        }

        Vector asymSels = new Vector();
        Hashtable nonAsymDrills = (isAsymmetricDrilling() ? new Hashtable() : null);

        if(bSuccess) {
            bSuccess = newTree.isLayoutAcceptable(m_selections, asymSels, nonAsymDrills);
        }

        String routine = "swap";
        // A rejected swap throws IllegalOperationException with the original names.
        if (!bSuccess) {
            Parameter params[] = new Parameter[2];
            params[0] = new Parameter(source, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
            params[1] = new Parameter(target, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
            throw new IllegalOperationException(getQueryManager().getResourceString("Illegal swap operation"), new Operation(routine, params, true));
        }
        BitSet edges = getDimensionTree().getEdgeDifferences(newTree);


        Parameter params[] = new Parameter[6];
        params[0] = new Parameter(source, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
        params[1] = new Parameter(target, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));

        params[2] = new Parameter(newTree, (class$oracle$dss$dataSource$common$DimTree == null ? (class$oracle$dss$dataSource$common$DimTree = class$("oracle.dss.dataSource.common.DimTree")) : class$oracle$dss$dataSource$common$DimTree));
        params[3] = new Parameter(edges, (class$java$util$BitSet == null ? (class$java$util$BitSet = class$("java.util.BitSet")) : class$java$util$BitSet));

        params[4] = new Parameter(asymSels, (class$java$util$Vector == null ? (class$java$util$Vector = class$("java.util.Vector")) : class$java$util$Vector));
        params[5] = new Parameter(nonAsymDrills, (class$java$util$Hashtable == null ? (class$java$util$Hashtable = class$("java.util.Hashtable")) : class$java$util$Hashtable));

        try {
            // The private call gets six parameters in _swap's order plus the two appended by
            // queueOperation.
            queueOperation(getPrivateRoutine(routine), params, true, new LayoutChangedEvent(this, edges, source, target, Node.getStringArray(newTree.getDimTree())), routine, new Parameter[] {new Parameter(source, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)), new Parameter(target, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String))}, _getQueryState());
        }
        catch(InvalidStepArgException isae) {
            throw isae;
        }
        catch(SelectionException se) {
            throw se;
        }
        catch(QueryException dse) {
            throw dse;
        }
        catch(MetadataManagerException de) {
            throw de;
        }
        catch(Throwable e) {
            getErrorHandler().error(e, getClass().getName(), routine);
        }
    }

    public void _swap(String source, String target, DimTree newTree, BitSet edges, Vector asymSels, Hashtable nonAsymDrills, Operation userOp, QueryState before)
            throws InvalidStepArgException, QueryException, SelectionException, MetadataManagerException {
        // Locations come from the old tree, before the new tree replaces it.
        DimTree oldTree = getDimensionTree();
        TreeLocation[] tl = getTreeLocation(source, target, oldTree);
        setDimensionTree(newTree);
        // Compute the selections that have been modified during this operation.
        Selection[] selsChanged = _removeDrillsFromSels(asymSels, nonAsymDrills);
        // Swaps the two dimension templates inside the cubes so only re-evaluation of changed
        // selections is needed afterwards.
        m_util.swap(m_cube, m_pageCube, tl[0].getEdgeLocation(), tl[0].getNodePosition(), tl[1].getEdgeLocation(), tl[1].getNodePosition());
        // Touching edge 2 or higher means the page cursor must be rebuilt.
        boolean hitPage = (tl[0].getEdgeLocation() >= 2 || tl[1].getEdgeLocation() >= 2);
        if (selsChanged != null) {
            boolean tupleChanged = false;

            for (int i = 0; i < selsChanged.length; i++) {
                if (selsChanged[i].isTupleSelection()) {
                    tupleChanged = true;
                }
            }
            _eventHelper(new SelectionChangedEvent(this, selsChanged));
            _updateCube(selsChanged, null, hitPage, true, false);
        }
        else {
            _updateCube(null, null, hitPage, false, false);
        }
        // Unlike _pivot, undo is recorded after the cube has been updated.
        addToUndo(userOp, before, _getQueryState());
        if (m_cubeCursor != null) {
            _eventHelper(new DataChangedEvent(this, true, edges, 2, _getDataAccess(m_cubeCursor)));
        }
    }

    /**
     * Clears asymmetric drills from the selections in asymSels, and removes drill-down targets
     * listed per dimension in nonAsymDrills. Returns the changed selections, or null when nothing
     * changed.
     */
    private Selection[] _removeDrillsFromSels(Vector asymSels, Hashtable nonAsymDrills) {
        Selection sel = null;
        Vector selsRemoved = new Vector();

        Enumeration iter = asymSels.elements();

        while (iter.hasMoreElements()) {
            sel = (Selection) iter.nextElement();
            // A selection appears at most once in the result from this first pass.
            if (sel != null && sel.hasAsymmetricDrill()) {
                sel.clearAsymmetricDrills(null);

                if (!selsRemoved.contains(sel)) {
                    selsRemoved.addElement(sel);
                }
            }
        }

        DrillStep ds = null;

        // Null when asymmetric drilling is off, so only the first pass runs.
        if (nonAsymDrills != null) {
            Enumeration dims = nonAsymDrills.keys();
            String dim = null;
            Selection sel2 = null;
            while (dims.hasMoreElements()) {
                dim = (String) dims.nextElement();
                sel2 = _findSelection(dim);
                if (sel2 != null) {
                    ds = sel2.getDrillStep();
                    if (ds != null) {
                        // The table value is the list of targets the new layout no longer allows
                        // for that dimension.
                        ds.removeDrillDownTargets((Vector) nonAsymDrills.get(dim));
                        selsRemoved.addElement(sel2);
                    }
                }
            }
        }
        if (selsRemoved.size() > 0) {
            Selection[] sels = new Selection[selsRemoved.size()];
            for (int i = 0; i < selsRemoved.size(); i++) {
                sels[i] = (Selection) selsRemoved.elementAt(i);
            }
            return sels;
        }
        return null;
    }

    /**
     * A node named "2" yields edge 2; any other name gives the edge of the tree that contains that
     * node.
     */
    private int _testEdgeString(DimTree tree, Node edge) {
        try {
            // a numeric name is taken as the edge number itself
            return new Integer(edge.getName()).intValue();
        }
        catch(NumberFormatException nfe) {
            // otherwise look up the edge that holds the named node
            return tree.getEdge(edge);
        }
    }

    /**
     * Locates source and target in the tree and in the current cube. Templates are fetched only
     * when both edge and node index are found, so an edge-number name leaves its templates null.
     */
    private TreeLocation[] getTreeLocation(String source, String target, DimTree tree) {
        Node src = new Node(source);
        Node dst = new Node(target);

        int sourceEdge = _testEdgeString(tree, src);
        int destEdge = _testEdgeString(tree, dst);
        int sourceNode = tree.getNode(src);
        int destNode = tree.getNode(dst);
        EdgeTemplate se = null;
        QueryDimensionTemplate sourceDim = null;
        int offset = 0;

        // The edge template comes from m_cube or m_pageCube depending on the edge index.
        if (sourceEdge > -1 && sourceNode > -1) {
            se = m_util.getEdge(m_cube, m_pageCube, sourceEdge);
            sourceDim = (QueryDimensionTemplate) se.getDimensions().get(sourceNode);
        }
        EdgeTemplate te = null;
        QueryDimensionTemplate targetDim = null;

        offset = 0;

        if (destEdge > -1 && destNode > -1) {
            te = m_util.getEdge(m_cube, m_pageCube, destEdge);
            targetDim = (QueryDimensionTemplate) te.getDimensions().get(destNode);
        }
        TreeLocation[] retList = new TreeLocation[2];

        retList[0] = new TreeLocation(se, sourceEdge, sourceDim, sourceNode);
        retList[1] = new TreeLocation(te, destEdge, targetDim, destNode);
        return retList;
    }

    /**
     * This method allows two edges to be swapped.
     *
     * @param source one edge to swap
     * @param target other edge to swap
     *
     * @exception InvalidStepArgException
     * @exception QueryException
     * @exception SelectionException
     * @exception MetadataManagerException
     */
    public synchronized void swapEdges(int source, int target)
            throws InvalidStepArgException, QueryException, SelectionException, MetadataManagerException {
        // Fails with NoQueryDefinedException when no layout exists.
        checkForQuery();

        DimTree newTree = null;
        try {
            newTree = (DimTree) getDimensionTree().clone();
        } catch(CloneNotSupportedException e) {
            getErrorHandler().error(e, getClass().getName(), "swapEdges");
        }

        // The swap is tried on a clone of the tree.
        boolean bSuccess = newTree.swapEdge(source, target, true);
        
        String routine = "swapEdges";
        // A rejected swap throws IllegalOperationException with both edge numbers.
        if (!bSuccess) {
            Parameter params[] = new Parameter[2];
            params[0] = new Parameter(new Integer(source), (class$java$lang$Integer == null ? (class$java$lang$Integer = class$("java.lang.Integer")) : class$java$lang$Integer));
            params[1] = new Parameter(new Integer(target), (class$java$lang$Integer == null ? (class$java$lang$Integer = class$("java.lang.Integer")) : class$java$lang$Integer));
            throw new IllegalOperationException(getQueryManager().getResourceString("Illegal swapEdges operation"), new Operation(routine, params, true));
        }
        // Only the two swapped edges are dirty, so swapEdges(0, 2) sets bits 0 and 2.
        BitSet edges = new BitSet(3);

        edges.set(source);
        edges.set(target);

        Parameter params[] = new Parameter[4];
        params[0] = new Parameter(new Integer(source), (class$java$lang$Integer == null ? (class$java$lang$Integer = class$("java.lang.Integer")) : class$java$lang$Integer));
        params[1] = new Parameter(new Integer(target), (class$java$lang$Integer == null ? (class$java$lang$Integer = class$("java.lang.Integer")) : class$java$lang$Integer));

        params[2] = new Parameter(newTree, (class$oracle$dss$dataSource$common$DimTree == null ? (class$oracle$dss$dataSource$common$DimTree = class$("oracle.dss.dataSource.common.DimTree")) : class$oracle$dss$dataSource$common$DimTree));
        params[3] = new Parameter(edges, (class$java$util$BitSet == null ? (class$java$util$BitSet = class$("java.util.BitSet")) : class$java$util$BitSet));

        try {
            queueOperation(getPrivateRoutine(routine), params, true, new LayoutChangedEvent(this, source, target, Node.getStringArray(newTree.getDimTree())), routine, new Parameter[] {new Parameter(new Integer(source), (class$java$lang$Integer == null ? (class$java$lang$Integer = class$("java.lang.Integer")) : class$java$lang$Integer)), new Parameter(new Integer(target), (class$java$lang$Integer == null ? (class$java$lang$Integer = class$("java.lang.Integer")) : class$java$lang$Integer))}, _getQueryState());
        }
        catch(InvalidStepArgException isae) {
            throw isae;
        }
        catch(SelectionException se) {
            throw se;
        }
        catch(QueryException dse) {
            throw dse;
        }
        catch(MetadataManagerException de) {
            throw de;
        }
        catch(Throwable e) {
            getErrorHandler().error(e, getClass().getName(), routine);
        }
    }

    public void _swapEdges(int source, int target, DimTree newTree, BitSet edges, Operation userOp, QueryState before)
            throws InvalidStepArgException, QueryException, SelectionException, MetadataManagerException {
        // The new tree is installed before the cubes are rotated so _updateCube sees matching
        // layouts.
        setDimensionTree(newTree);
        // Exchanges the two edges inside the main and page cubes.
        m_util.rotate(m_cube, m_pageCube, source, target);

        boolean hitPage = (source >= 2 || target >= 2);
        // Tuple steps are recomputed since edges moved.
        _updateCube(null, null, hitPage, true, false);
        addToUndo(userOp, before, _getQueryState());

        if (m_cubeCursor != null) {
            _eventHelper(new DataChangedEvent(this, true, edges, 2, _getDataAccess(m_cubeCursor)));
        }
    }

    /**
     * <p>Applies a selection.</p>
     *
     * @exception InvalidStepArgException
     * @exception QueryException
     * @exception SelectionException
     * @exception MetadataManagerException
     */
    public synchronized void applySelection(Selection selection)
            throws InvalidStepArgException, SelectionException, QueryException, MetadataManagerException {

        // Null is rejected before anything is queued.
        if (selection == null) {
            throw new IllegalArgumentException(_getQueryManagerServer().clientgetResourceString("Selection argument must not be null"));
        }

        // The single selection is wrapped in an array and queued as _applySelections, while the
        // undo Operation is named applySelection and records the single selection.
        Parameter[] params = new Parameter[1];
        Selection[] selections = new Selection[1];
        selections[0] = selection;
        params[0] = new Parameter(selections, (array$Loracle$dss$selection$Selection == null ? (array$Loracle$dss$selection$Selection = class$("[Loracle.dss.selection.Selection;")) : array$Loracle$dss$selection$Selection));

        String routine = "applySelection";
        SelectionChangedEvent event = new SelectionChangedEvent(this, new Selection[] {selection});
        try {
            queueOperation("_applySelections", params, true, event, routine, new Parameter[] {new Parameter(selection, (class$oracle$dss$selection$Selection == null ? (class$oracle$dss$selection$Selection = class$("oracle.dss.selection.Selection")) : class$oracle$dss$selection$Selection))}, _getQueryState());
        }
        catch(InvalidStepArgException isae) {
            throw isae;
        }
        catch(SelectionException se) {
            throw se;
        }
        catch(QueryException dse) {
            throw dse;
        }
        catch(MetadataManagerException de) {
            throw de;
        }
        catch(Throwable e) {
            getErrorHandler().error(e, getClass().getName(), routine);
        }
    }
  /**
   * Cached Class object for String[][], used by the queue-driven _layout.
   */
  static Class array$$Ljava$lang$String;

  /**
   * Looks up a class by name for the cached class fields (class$...); a class that can't be found is
   * reported as a missing class definition.
   */
  static Class class$(String name) {
    // Looks up a class by name; a missing class surfaces as NoClassDefFoundError.
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }


    /**
     * Removes a selection.
     * @param   selection   Selection to remove
     * @see oracle.dss.selection.Selection
     */
    public synchronized void removeSelection(Selection selection)
      throws InvalidStepArgException,
             oracle.dss.selection.SelectionException,
             QueryException,
             MetadataManagerException
    {
      // Null is rejected before anything is queued.
      if (selection == null)
        throw new IllegalArgumentException(_getQueryManagerServer().clientgetResourceString("Selection argument must not be null"));

      Parameter[] params = new Parameter[] {
        new Parameter(new Selection[] {selection}, array$Loracle$dss$selection$Selection==null ? array$Loracle$dss$selection$Selection = class$("[Loracle.dss.selection.Selection;") : array$Loracle$dss$selection$Selection)
      };

      String routine = "removeSelection";
      // The true flag marks this selection event as a removal.
      SelectionChangedEvent event = new SelectionChangedEvent(this, new Selection[] {selection}, true);

      try {
        // Routed to the plural _removeSelections with a one-element array.
        queueOperation("_removeSelections", params, true, event, routine,
          new Parameter[] { new Parameter(selection, class$oracle$dss$selection$Selection==null ? class$oracle$dss$selection$Selection = class$("oracle.dss.selection.Selection") : class$oracle$dss$selection$Selection) },
          _getQueryState());
      }
      catch (InvalidStepArgException isae) {
        throw isae;
      }
      catch (oracle.dss.selection.SelectionException se) {
        throw se;
      }
      catch (QueryException dse) {
        throw dse;
      }
      catch (MetadataManagerException de) {
        throw de;
      }
      catch (Throwable e) {
        getErrorHandler().error(
          e, getClass().getName(), routine);
      }
    } // END public void removeSelection(Selection selection)

    /**
     * Apply a list of selections, then refresh the data.
     * @param   sels   Selection list to apply
     * @see oracle.dss.selection.Selection
     */
    public synchronized void applySelections(Selection[] sels)
      throws InvalidStepArgException,
             oracle.dss.selection.SelectionException,
             QueryException,
             MetadataManagerException
    {
      // A null array is allowed here; _applySelections then clears every selection.
      Parameter[] params = new Parameter[] {
        new Parameter(sels, array$Loracle$dss$selection$Selection==null ? array$Loracle$dss$selection$Selection = class$("[Loracle.dss.selection.Selection;") : array$Loracle$dss$selection$Selection)
      };

      String routine = "applySelections";

      try {
        queueOperation(getPrivateRoutine(routine), params, true,
          new SelectionChangedEvent(this, sels), routine, params, _getQueryState());
      }
      catch (InvalidStepArgException isae) {
        throw isae;
      }
      catch (oracle.dss.selection.SelectionException se) {
        throw se;
      }
      catch (QueryException dse) {
        throw dse;
      }
      catch (MetadataManagerException de) {
        throw de;
      }
      catch (Throwable e) {
        getErrorHandler().error(
          e, getClass().getName(), routine);
      }
    }

    ////////////////////////////////////////////////////////////
    // Operations, called locally or through a proxy
    ////////////////////////////////////////////////////////////

    /**
     * Physically do a layout. API defined on
     * <code>oracle.dss.dataSource.common.LayoutManager</code>.
     *
     * Throws both
     * <code>InvalidStepArgException</code> and
     * <code>SelectionException</code>.
     *
     * @param queue   The queue that is queuing this operation
     * @param dimensions  An Object that represents dimension layout caracteristics (see {@link LayoutManager#layout layout})
     * @return a Boolean indicating success or failure, in carrying out this
     *         operation
     */
    protected Boolean _layout(
      BaseOperationQueue queue, String[][] dimensions)
      throws InvalidStepArgException,
             oracle.dss.selection.SelectionException,
             QueryException,
             MetadataManagerException
    {
      // Runs directly for a queue instead of through queueOperation: it builds its own Operation
      // and before state, fires no LayoutChangedEvent, and on rejection returns false without the
      // refresh that layout does.
      DimTree newTree = new DimTree(
       Node.getNodeArray(dimensions,
            m_util.getAsymLayout(dimensions),
            m_util.getDependentDimensionLayout(dimensions)), null);

      Vector asymSels = new Vector();
      Hashtable nonAsymDrills = isAsymmetricDrilling() ? new Hashtable() : null;

      // Can we do layout without errors?
      boolean bSuccess = newTree.isLayoutAcceptable(m_selections, asymSels,
                                                    nonAsymDrills);
      if (!bSuccess)
        return new Boolean(false);

      BitSet edges = getDimensionTree().getEdgeDifferences(newTree);
      Parameter[] params = new Parameter[] {
        new Parameter(dimensions, array$$Ljava$lang$String==null ? array$$Ljava$lang$String = class$("[[Ljava.lang.String;") : array$$Ljava$lang$String),
        new Parameter(newTree, class$oracle$dss$dataSource$common$DimTree==null ? class$oracle$dss$dataSource$common$DimTree = class$("oracle.dss.dataSource.common.DimTree") : class$oracle$dss$dataSource$common$DimTree),
        new Parameter(edges, class$java$util$BitSet==null ? class$java$util$BitSet = class$("java.util.BitSet") : class$java$util$BitSet),
        new Parameter(asymSels, class$java$util$Vector==null ? class$java$util$Vector = class$("java.util.Vector") : class$java$util$Vector),
        new Parameter(nonAsymDrills, class$java$util$Hashtable==null ? class$java$util$Hashtable = class$("java.util.Hashtable") : class$java$util$Hashtable)
      };

      String routine = "layout";

      Operation userOp = new Operation(routine, params, true);
      _layout(dimensions, newTree, edges, asymSels, nonAsymDrills, userOp, _getQueryState());
      return new Boolean(true);
    }


    /**
     * Physically do a remove on all of the given selections.
     *
     * Throws both
     * <code>InvalidStepArgException</code> and
     * <code>SelectionException</code>.
     *
     * @param queue   The queue that is queuing this operation
     * @param selections   Selections to remove
     */
    protected void _removeSelections(
      BaseOperationQueue queue, Selection[] selections)
      throws InvalidStepArgException,
             oracle.dss.selection.SelectionException,
             QueryException,
             MetadataManagerException
    {
      // Same direct path as the queue-driven _layout; the undo Operation is named
      // removeSelections.
      Parameter[] params = new Parameter[] {
        new Parameter(selections, array$Loracle$dss$selection$Selection==null ? array$Loracle$dss$selection$Selection = class$("[Loracle.dss.selection.Selection;") : array$Loracle$dss$selection$Selection)
      };

      String routine = "removeSelections";

      Operation userOp = new Operation(routine, params, true);
      _removeSelections(selections, userOp, _getQueryState());
    }

    /**
     * Physically do a remove on all of the given selections.
     *
     * Throws both
     * <code>InvalidStepArgException</code> and
     * <code>SelectionException</code>.
     *
     * @param sels   Selections to remove
     * @param userOp  Operation to add to undo stack
     * @param before  State of server before this operation (necessary
     *                for undo)
     */
    public void _removeSelections(
      Selection[] sels, Operation userOp, QueryState before)
      throws InvalidStepArgException,
             oracle.dss.selection.SelectionException,
             QueryException,
             MetadataManagerException
    {
      // Only selections actually present in the list count. setDirtyEdgeBit returns whether the
      // dimension sat on the page edge. Undo and the data change event happen only when something
      // was removed and a layout exists.
      BitSet edges = new BitSet(3);

      Selection selection = null;
      if (sels==null)
        return;

      boolean removed = false;
      boolean hitPage = false;
      boolean tupleChanged = false;
      for (int sel = 0; sel < sels.length; ++sel) {
        if (sels[sel] != null) {
          if (m_selections.remove(sels[sel])) {
            if (sels[sel].isTupleSelection())
              tupleChanged = true;

            removed = true;
            boolean thisWasOnPage = m_util.setDirtyEdgeBit(getDimensionTree(), edges, sels[sel].getDim(), false);
            if (thisWasOnPage)
              hitPage = true;
          }
        }
      }

      if (removed && getDimensionTree() != null && sels != null) {
        // don't clear any drills here; that is up to the user.
        _updateCube(null, null, hitPage, tupleChanged,false);

        addToUndo(userOp, before, _getQueryState());
        if (m_cubeCursor != null)
          _eventHelper(new DataChangedEvent(this, true, edges, 3,
            _getDataAccess(m_cubeCursor)));
      }
    }
    /**
     * Physically do an apply of all of the given selections.
     *
     * Throws both
     * <code>InvalidStepArgException</code> and
     * <code>SelectionException</code>.
     *
     * @param queue   The queue that is queuing this operation
     * @param selections   Selections to apply
     */
    protected void _applySelections(
      BaseOperationQueue queue, Selection[] selections)
      throws InvalidStepArgException,
             oracle.dss.selection.SelectionException,
             QueryException,
             MetadataManagerException
    {
      // Direct path for a queue; builds the undo Operation named applySelections and the current
      // before state.
      Parameter[] params = new Parameter[] {
        new Parameter(selections, array$Loracle$dss$selection$Selection==null ? array$Loracle$dss$selection$Selection = class$("[Loracle.dss.selection.Selection;") : array$Loracle$dss$selection$Selection)
      };

      String routine = "applySelections";

      Operation userOp = new Operation(routine, params, true);
      _applySelections(selections, userOp, _getQueryState());
    }

    /**
     * Physically do an apply of all of the given selections.
     *
     * Throws both
     * <code>InvalidStepArgException</code> and
     * <code>SelectionException</code>.
     *
     * @param sels   Selections to apply
     * @param userOp  Operation to add to undo stack
     * @param before  State of server before this operation (necessary for
     *                undo)
     */
    public void _applySelections(Selection[] sels, Operation userOp, QueryState before)
      throws InvalidStepArgException,
             oracle.dss.selection.SelectionException,
             QueryException,
             MetadataManagerException
    {
      // Stores clones so later edits to the caller's selections do not reach the query. A clone
      // flagged to clear its drill step loses it, and every stored clone is flagged so the next
      // apply clears its drill step.
      BitSet edges = new BitSet(3);
      Selection selection = null;

      boolean changeDimensionality = false;

      Selection[] selections = null;

      if (sels != null) {
        selections = new Selection[sels.length];
        for (int sel = 0; sel < sels.length; ++sel) {
          // _updateCube gets the cloned selections stored locally, not the originals.
          try {
            selection = (Selection)sels[sel].clone();

            if(selection.clearDrillStep()){
                selection.setDrillStep(null);
            }
            selection.setClearDrillStep(true);
            selections[sel] = selection;  // Add in the list

          }
          catch(CloneNotSupportedException e) {
            getErrorHandler().error(
                e, getClass().getName(), "_applySelections");
          }

          // Once any selection changes dimensionality, the flag stays true for the rest of the
          // loop and is passed to setDirtyEdgeBit.
          if (addSelection(selection, false, null, true))  // Changes?
            changeDimensionality = true;

          m_util.setDirtyEdgeBit(getDimensionTree(), edges, sels[sel].getDim(), changeDimensionality);
        }
      }
      else
        m_selections = new SelectionList();

      // A null array resets the selections but skips the cube update, undo and event, since there
      // is nothing to re-evaluate.
      if (getDimensionTree() != null && selections != null) {
        // Without a dimensionality change only the applied dimensions are re-evaluated; with one,
        // the cube is rebuilt from scratch.
        if (!changeDimensionality) {
          boolean tupleChanged = false;

          for (int i = 0; i < selections.length; ++i) {
            if (selections[i].isTupleSelection())
              tupleChanged = true;
          }

          _updateCube(selections, null, false, tupleChanged, false);
        }
        else {
          _createCubeAndCursor(false, false, false);
        }
        addToUndo(userOp, before, _getQueryState());
        if (m_cubeCursor != null)
          _eventHelper(new DataChangedEvent(this, true, edges, 3,
            _getDataAccess(m_cubeCursor)));
      }
    }

    /**
     * Only a single dimension name is added, and only when a tree exists and does not yet contain
     * it; list-valued dimensions are left alone.
     */
    private void _addDimensionToTree(Object dims)
    {
      // Adds a single dimension to the dimension tree if it is not there yet.
      if (dims instanceof List || dims instanceof Vector) // Multiple dimensions are not added
        return;

      String dimName = (String)dims;
      DimTree dimensions = getDimensionTree();
      if (m_util.isDimInTree(dimName, dimensions))
        return;
      else if (dimensions == null)
        return;

      // The tree is changed in place and set again so the field and tree stay the same object.
      dimensions.addNodes(new Node[] {new Node(dimName)});
      setDimensionTree(dimensions);
    } // END private void _addDimensionToTree(Object dims)

    /**
     *  called after newSelection is added to the list
     */
    private void updateCustomMeasures( Selection selection) throws
        MetadataManagerException
    {
       // Gathers measure dependencies from the selection's steps, sort steps and drill step, and
       // drops persistence-driven ones from the measure cache so getMeasureSource evaluates them
       // afresh.
       if( selection != null)
       {
          for( int nIndex = 0; nIndex < selection.getStepCount(); nIndex++)
          {
             Step step = selection.getStep( nIndex);
             // remove all the elements ID contain in the list which is use as a driver type
             // to calculate the custom measure.
             Vector vMeasures = step.getMeasureDependencyIDs( getMeasureDimension());

			 _cleanCustomMeasures(vMeasures);
          }
		  	  		  
		  SortSpec spec = selection.getSortSpec();
		  if(spec != null){
			  Vector vMeasures = null;
			  for( int i=0; i<spec.getMemberSortStepCount();i++){						  
				  vMeasures = spec.getMemberSortStepAt(i).getMeasureDependencyIDs(getMeasureDimension());
				  _cleanCustomMeasures(vMeasures);
			  }
			  for( int i=0; i<spec.getConditionSortStepCount();i++){						  
				  vMeasures = spec.getConditionSortStepAt(i).getMeasureDependencyIDs(getMeasureDimension());
				  _cleanCustomMeasures(vMeasures);
			  }
			  // get the dependencies measures for heirarchical sort step
			  if(spec.getHierarchicalSortStep() != null) {
				  vMeasures = spec.getHierarchicalSortStep().getMeasureDependencyIDs(getMeasureDimension());
				  _cleanCustomMeasures(vMeasures);
			  }
		  }

         // check if it is a drill step, if so call the drill function to get the measure ID
         DrillStep ds = selection.getDrillStep();
         if( ds != null ) {
            Vector vMeasures = ds.getMeasureDependencyIDs( getMeasureDimension());
			_cleanCustomMeasures(vMeasures);
         }
       }
     }

	/**
	 * Only IDs whose driver type is PERSISTENCE are removed; other measure IDs stay cached.
	 */
	private void _cleanCustomMeasures(Vector vMeasures)
	{
		if( vMeasures != null && vMeasures.isEmpty() == false )
         {
            for( int nPosition = 0; nPosition < vMeasures.size(); nPosition++)
            {
               String strMeasureID = (String) vMeasures.elementAt( nPosition);
               // check to see if it the ID is a measure and it is a persistence driver
               String driverType = MMUtilities._getDriverType( strMeasureID);
               if( driverType != null && driverType.equals("PERSISTENCE") )
               {
                  m_hashTableMeasures.remove( strMeasureID);
               }
            }
         }		
	}

    /**
     * Adds a selection and updates dimensionality in that it considers
     * the master measure list, the custom measures and the measure dimension.
     * <P>
     * Used when a selection (or selections) are applied.
     *
     * @param selection The selection to be added
     * @param byPassMeasEval if true, use byPassList instead of evaluating the measure steps
     * @param byPassList The list to use for the measure list
     * @param updateDimensionality if true, also recompute the measure/dimension lists
     * @return <code>true</code> if there was a dimensionality change; <code>false</code> otherwise
     *
     */
    private synchronized boolean addSelection(Selection selection, boolean byPassMeasEval, String[] byPassList,
      boolean updateDimensionality)
      throws QueryException,
             MetadataManagerException
    {
      // Removing before adding makes this a replace, so each dimension keeps one selection. With
      // updateDimensionality false it stops right after storing. For the measure dimension it
      // settles the measure list, from byPassList or by evaluating the selection, and reports
      // whether dimensionality changed; for others it adds the dimension to the tree.
      boolean changeDimensionality = false;

      m_selections.remove(selection); // if already there

      m_selections.add(selection);// overwrite if necessary

      boolean tupleSel = selection.isTupleSelection();
      if (getDimensionTree()!= null && !tupleSel)
        getDimensionTree().getNode(selection.getDimension());

      if( updateDimensionality == false)
         return changeDimensionality;

      if (!tupleSel &&
          QueryUtilities.isMeasure(
            this, selection.getDim())) { // See if a measure change
        String[] measList = null;

        // byPassList is taken as is; alterMeasures and defineCube pass the member list they
        // already built.
        if (byPassMeasEval)
          measList = byPassList;
        else if( this.getMeasures() != null){ // don't try to
            // do measure evaluation initially; it uses selections.
            // Note that it could return null, in the case of functions
            // like datediff
            MeasureStepEvaluator mse = new MeasureStepEvaluator(selection, getMetadataManager(),
                                                                getQueryManager());
            measList = (String[])Utility.copyVectorToArray(mse.getList());
        }

        // Need to "touch" and recompute
        if( this.getMeasures() != null || measList != null)
        {
            changeDimensionality = m_util.changeDimensionality(getDimensionTree(), m_selections, measList,
                        getMeasureDimension());
            updateCustomMeasures(selection);
        }

        if (changeDimensionality) {
          _eventHelper(new DimensionalityChangedEvent(this));
        }

        // With unchanged dimensionality, asymmetric drills that depend on measures are marked for
        // re-evaluation instead.
        if (!changeDimensionality)
           _setMeasureDrillsDirty();
        // The measure list is replaced by measList even when it is null.
        setMeasureList(measList);
      }
      else {
        // Not a measure, add to tree (if necessary)
        _addDimensionToTree(selection.getDim());
      }

      return changeDimensionality;
    }

  /**
   * Sets any asymmetric measures drills on the server cube when a current
   * calculation may have changed, since they were last computed.
   */
  private void _setMeasureDrillsDirty()
    throws MetadataManagerException
  {
    // Walks every dimension template of every edge; for non-measure dimensions whose asymmetric
    // drill depends on a measure, sets the final template's list template to its own current
    // value, which is how the template is touched here.
    if (m_cube == null)
      return;

    List edges = ((CubeTemplate)m_cube).getEdges();
    if (edges == null)
      return;

    Iterator edgeIter = edges.iterator();
    while (edgeIter.hasNext()) {
      EdgeTemplate et = (EdgeTemplate)edgeIter.next();
      if (et == null)
        continue;
      List dimensions = et.getDimensions();

      if (dimensions == null)
        continue;
      Iterator dimIter = dimensions.iterator();

      while (dimIter.hasNext()) {
        QueryDimensionTemplate dt = (QueryDimensionTemplate)dimIter.next();
        if (dt != null) {
          FinalTemplate ft = dt.getFinalBase();
          if(ft==null) continue;
          ListTemplate lt = ft.getListTemplate();
          if(lt==null) continue;
          String dim = lt.getDimension();
          if (dim != null && !isMeasure(dim)) {
            Selection sel = _findSelection(dim);
            if (sel != null && sel.hasAsymmetricDrill()) {
              Vector drillDepends = sel.getDependentDrillDimensions();

              if (drillDepends !=null) {
                Enumeration drillDims = drillDepends.elements();

                while (drillDims.hasMoreElements())
                  if (isMeasure((String)drillDims.nextElement())) {
                    ft.setListTemplate(ft.getListTemplate());
                    break;
                  }
              }
            }
          }
        }
      }
    }
  } // END private void _setMeasureDrillsDirty()


  /**
   * Check to see if a query has a single tuple on the measure dimension.
   *
   * @return boolean Whether or not we have a measure-only query
   */
  private boolean _isMeasureDimOnlyQuery()
    throws MetadataManagerException
  {
    // True only when the layout has exactly one node, that node is the measure dimension, and no
    // measure list is set.
    DimTree tree = getDimensionTree();

    if (tree == null)
      return false;

    // Tree is just the measure dimension
    if (tree.getTotalNodes() == 1 && this.getMeasures() == null &&
        tree.getNode(getMeasureDimension()) != null)
      return true;

    return false;
  } // END private boolean _isMeasureDimOnlyQuery()


  /**
   * Returns the value only when its declared type is String; null otherwise.
   */
  private String getStringValue(CalcValue calcValue) {
    if(calcValue == null) return null;
    if( calcValue.getType() == (class$java$lang$String==null ? class$java$lang$String = class$("java.lang.String") : class$java$lang$String)){
      return (String) calcValue.getValue();
    }
    return null;
  }

 /**
  * Drops cached custom measures whose time, share or rank step targets the given dimension on a
  * different hierarchy, e.g. a rank step on TIME with hierarchy H1 is removed when called with
  * (TIME, H2). Returns true if any was dropped; metadata errors skip that measure.
  */
 protected boolean updateCustomMeasures( String strDimension, String strHierarchy)
 {
   boolean bMeasureUpdated = false;
   // m_sourceCache is null only after _close, and then nothing is checked.
   if(m_sourceCache != null)
   {
       //go through each element and perform on them
       String strMeasureID = null;
       Enumeration enumeration = m_hashTableMeasures.keys();
       while( enumeration.hasMoreElements())
       {
           strMeasureID = (String) enumeration.nextElement();
           try{
             MDMeasure mdMeasure  = (MDMeasure) getMDObject( "Unique ID", strMeasureID, "Measure");
             if (mdMeasure != null) {
               UserObject userObject = mdMeasure.getUserObject("Persistence Object","PERSISTENCE");
               if(userObject != null){
                 Step step = (Step)userObject.getObject();
   			  if(step != null)
   			  {
                     String strDimensionStep = null;
                     String strHierarchyStep = null;
                     if (step instanceof TimeCalcStep)
                     {
                         strDimensionStep = this.getStringValue(((TimeCalcStep)step).getTimeDimension());
                     }
                     else if (step instanceof RelationshipShareStep)
                     {
                         strDimensionStep = this.getStringValue(((RelationshipShareStep)step).getShareDimension());
                     }
                     else if (step instanceof RankStep)
                     {
                         strDimensionStep = this.getStringValue(((RankStep)step).getRankDimension());
                     }

                     // The step's hierarchy is read only when its dimension matches, so steps on
                     // other dimensions keep strHierarchyStep null and stay cached.
                     if( strDimensionStep != null && strDimensionStep.equals( strDimension) ) {
                         if (step instanceof TimeCalcStep)
                         {
                             strHierarchyStep = this.getStringValue(((TimeCalcStep)step).getTimeHierarchy());
                         }
                         else if (step instanceof RelationshipShareStep)
                         {
                             strHierarchyStep = this.getStringValue(((RelationshipShareStep)step).getShareHierarchy());
                         }
                         else if (step instanceof RankStep)
                         {
                            strHierarchyStep = this.getStringValue(((RankStep)step).getRankHierarchy());
                        }
                     }

                     if( strHierarchyStep != null && !strHierarchyStep.equals(strHierarchy) )
   				  {
                         //remove the measure from the list.
                         m_hashTableMeasures.remove( strMeasureID);
                         bMeasureUpdated = true;
                     }
                 }
               }
             }
           }
           catch(MetadataManagerException exc) {
           }
         }
      return bMeasureUpdated;
    }
    return bMeasureUpdated;
 }

 /**
  * Plain string equality against each listed ID.
  */
 protected boolean isTimeDimension( Vector vTimeDimensions, String strDimension)
 {
   if( vTimeDimensions != null && strDimension != null )
   {
       String strTimeDimension = null;
       Enumeration enumeration = vTimeDimensions.elements();
       while( enumeration.hasMoreElements())
       {
           strTimeDimension = (String) enumeration.nextElement();
           if( strTimeDimension.equals( strDimension ) )
               return true;
      }
    }
    return false;
 }

 /**
  * Null when there is no manager, no dimensions or no time dimension; otherwise the unique IDs of
  * the time dimensions in metadata order.
  */
 protected Vector getTimeDimensions( MetadataManagerServices metadataManager)
   throws MetadataManagerException
 {
   if( metadataManager == null)
      return null;

   Vector vTimeIDs = null;
   MDDimension[] mdDimensions = metadataManager.getDimensions();
   if( mdDimensions == null)
      return null;

   for ( int nIndex = 0; nIndex < mdDimensions.length; nIndex++)
   {
     if( mdDimensions[ nIndex].isTimeDimension())
     {
       if( vTimeIDs == null )
         vTimeIDs = new Vector();
       vTimeIDs.addElement( mdDimensions[nIndex].getUniqueID());
       }
    }  
  return vTimeIDs;
 }

 /**
  * Runs the dimension and hierarchy check for every selection and reports whether any custom
  * measure was dropped.
  */
 public boolean updateCustomMeasures(SelectionList selectionList,
                                      MetadataManagerServices
                                      metadataManager) {
   if( selectionList == null || metadataManager == null)
      return false;


   boolean bUpdated = false;
   // go through all the selections and update the custom measures for their dimension and hierarchy
   Selection selection;


   for( Iterator iterator = selectionList.iterator();
       iterator.hasNext();){
     selection = (Selection)iterator.next();

     if( selection != null)
     {
       if( updateCustomMeasures( selection.getDimension(), selection.getHierarchy()) == true)
            bUpdated = true;
     }
   }
   return bUpdated;
 }

    //Adds measures held in Measures Dimension Selection
    private boolean _touchMeasureSources(String [] measList, DimTree layout, 
                SelectionList sels, boolean persistence	)  
      throws QueryException, MetadataManagerException
    {
        // Without a list, only a measure-dimension-only query derives one from the measure
        // selection. Every listed ID is then resolved so its Source is created and cached. Returns
        // true when custom measures were dropped or, outside measure-only and persistence cases,
        // when dimensionality changed.
        if(measList == null)
        {
            if(!_isMeasureDimOnlyQuery()) return false;
            Selection sel = findSelection(getMeasureDimension());
            if(sel == null) return false;
            MeasureStepEvaluator mse = new MeasureStepEvaluator(sel,
                getMetadataManager(), getQueryManager());
            measList = (String[])Utility.copyVectorToArray(mse.getList());
        }
        if (measList == null ) 	return false;

        boolean bUpdate = updateCustomMeasures( sels,  getMetadataManager() );
	
        // Called for its side effects on the caches; an unknown ID throws
        // InvalidMetadataException.
        for (int i = 0; i < measList.length; i++) 
        {
            if ( measList[i] != null ) 
		          getSourceByID(measList[i]);
        } 

        // Persistence restores skip the dimensionality check and its event.
        if (_isMeasureDimOnlyQuery() || persistence )
            return bUpdate;
        else
        {
            boolean changeDimensionality = m_util.changeDimensionality(layout, sels,
                                    measList, getMeasureDimension() );
            if(changeDimensionality)
                _eventHelper(new DimensionalityChangedEvent(this));

            return changeDimensionality || bUpdate;
        }
    }

    /**
     * Hands out the list's clone, not the list the query keeps.
     */
    public List findAllSelections()
    {
        return (SelectionList)m_selections.clone();
    }


    /**
     * Depth-first walk through CalcStep dependencies. If objID is X, measure A depends on B and B
     * depends on X, the walk goes A, B, X and returns true. alreadyChecked records each measure
     * visited.
     */
    private boolean _isMeasureDependent(String dependencyMeas, 
                                            String checkedMeas, 
                                            Vector alreadyChecked)
    {
        if(dependencyMeas.equals(checkedMeas))
        {
            alreadyChecked.addElement(checkedMeas);
            return true;
        }
        if(alreadyChecked.indexOf(dependencyMeas) > -1) 
            return false;

        alreadyChecked.addElement(checkedMeas);
        MDObject meas = null;
        try { meas = getMDObject("Unique ID", checkedMeas, "Measure"); }
        catch(MetadataManagerException mme){}

        // Only metadata measures with a CalcStep have dependencies to follow; lookup errors are
        // ignored and count as no dependency.
        if(meas != null && meas instanceof MDMeasure)
        {
            CalcStep step = null;
            try { step = getCalcStep(meas); } catch(MetadataManagerException mme){}
            if(step != null)
            {
                Vector dependents = null;
                try { dependents = step.getMeasureDependencyIDs(getMeasureDimension()); }
                catch(MetadataManagerException mme){}
                if(dependents != null)
                {
                    Enumeration depMeasures = dependents.elements();
                    while(depMeasures.hasMoreElements())
                    {
                        String depMeas = (String)depMeasures.nextElement();
                        if(depMeas != null)
                        {
                            boolean dependent = _isMeasureDependent(dependencyMeas, depMeas, alreadyChecked);
                            if(dependent) return true;
                        }
                    }
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Checks the measure list first, then every measure each selection depends on; one checked
     * list is shared across all these walks.
     */
    public Boolean isDependentOn(MDObject object)
    {
        if(object == null) return new Boolean(false);
        String objID = object.getUniqueID();

        String[] measures = getMeasures();
        Vector checkedMeasures = new Vector();

        if(measures != null)
        {
            for(int i = 0; i < measures.length; i++)
            {
                if(_isMeasureDependent(objID, measures[i], checkedMeasures))
                    return new Boolean(true);
            }
        }

        Iterator iter = m_selections.iterator();
        while(iter.hasNext())
        {
            Selection selection = null;
            selection = (Selection) iter.next();
            if(selection != null)
            {
                Vector vMeasures = null;
                try
                {
                    vMeasures = selection.getMeasureDependencyIDs(getMeasureDimension());
                }
                catch(MetadataManagerException mme)
                {
                    getErrorHandler().error(mme, getClass().getName(), "isDependentOn");
                }
                if(vMeasures != null && !vMeasures.isEmpty())
                {
                    for (int nPosition = 0; nPosition < vMeasures.size(); nPosition++)
                    {
                        String strMeasureID = (String) vMeasures.elementAt(nPosition);
                        if (_isMeasureDependent(objID, strMeasureID, checkedMeasures) )
                        return new Boolean(true);
                    }
                }
            }
        }
        return new Boolean(false);
    }

    /**
     * Guard used by every layout and drill entry point before it reads the tree.
     */
    protected void checkForQuery() throws QueryException
    {
        if(getDimensionTree() == null)
            throw new NoQueryDefinedException(getQueryManager().getResourceString("No query defined"));
    }

    public Selection findSelection(List dimensions)
    {
        return _findSelection(dimensions);
    }
	
    public Selection findSelection(String dimension)
    {
        return _findSelection(dimension);
    }

    /**
     * Null is rejected; the SelectionList matches a dimension name or a list of dimensions.
     */
    private Selection _findSelection(Object dimensions)
    {
        if (dimensions == null)
            throw new IllegalArgumentException(getQueryManager().getResourceString("Invalid dimension in findSelection"));

        return m_selections.find(dimensions);
    }

    public synchronized void addCubeMeasures(String [] measures) 
        throws InvalidStepArgException, SelectionException, 
        QueryException, MetadataManagerException
    {
        // Fails with NoQueryDefinedException when no layout exists; no event is fired before
        // queueing.
        checkForQuery();
        Parameter [] params = {new Parameter(measures, String[].class)};
        String routine = "addCubeMeasures";

        try
        {
            queueOperation(this.getPrivateRoutine(routine),
                params, true, null, routine, params, _getQueryState());
        }
        catch(InvalidStepArgException isae) {throw isae;}
        catch(SelectionException se) {throw se;}
        catch(QueryException dse) {throw dse;}
        catch(MetadataManagerException de) {throw de;}
        catch(Throwable e)
        {
            getErrorHandler().error(e, getClass().getName(), routine);
        }
    }

    public void _addCubeMeasures(String [] measures, Operation userOp, QueryState before)
        throws InvalidStepArgException, SelectionException, 
        QueryException, MetadataManagerException
    {
        // A clone of the old tree is kept so edge differences can be computed after the measures
        // change.
        DimTree oldTree = null;

        try
        { oldTree = (DimTree)getDimensionTree().clone(); }
        catch(CloneNotSupportedException e)
        {
            getErrorHandler().error(e, getClass().getName(), "_addCubeMeasures");
        }

        // Action 1 is handed to m_util.mergeMeasures; _createCommonQuery passes 0 and
        // _removeCubeMeasures 3.
        boolean tupleChanged = alterMeasures(1, measures);
        if(tupleChanged){}
        // The cube is rebuilt only while measures remain.
        if(getMeasures() != null && getMeasures().length > 0)
            _createCubeAndCursor(false, false, false);
        BitSet edges = getDimensionTree().getEdgeDifferences(oldTree);

        // Listeners get the updated measure dimension selection.
        _eventHelper(new SelectionChangedEvent(this, new Selection[] 
            { findSelection( getMeasureDimension() ) } ));

        addToUndo(userOp, before, _getQueryState());

        if(m_cubeCursor != null)
            _eventHelper(new DataChangedEvent(this, true, edges,
                                3, _getDataAccess(m_cubeCursor)));
    }

    public synchronized void applyDataMap(DataMap map) 
    {
        // The map is tried on a clone of the map support, so a rejected map changes nothing and
        // nothing is queued.
        MapSupport tempMS = (MapSupport)m_mapSupport.clone();
        if(!tempMS.applyDataMap(map))
        {
            return;
        }

        Parameter [] params = {new Parameter(map, DataMap.class)};
        try
        {
            // Queued with a null routine, so no undo entry is recorded.
            queueOperation("_applyDataMap", params, true, null, null, null, null);
        }
        catch(Throwable e)
        {
            getErrorHandler().error(e, getClass().getName(), "applyDataMap");
        }
    }
	
    public void _applyDataMap(DataMap map)
	{
        // Fires code 4 with the map support's current DataMap, then a data change with an empty
        // edge set, meaning no edge is dirty.
        _eventHelper(new StateChangedEvent(this, null,
            m_mapSupport.getDataMap(), 4));

        //Update the data access
        BitSet edges = new BitSet(3);
        if(m_cubeCursor != null)
            _eventHelper(new DataChangedEvent(this, true, edges,
                                -1, _getDataAccess(m_cubeCursor)));
	}

    public void applyMetadataMap(String dimension, MetadataMap map) 
        throws QueryException, InvalidStepArgException, 
            MetadataManagerException, SelectionException
    {
        // The map is tried on a clone first; a rejected map returns without queueing.
        MapSupport tempMS = (MapSupport)m_mapSupport.clone();
        if(!tempMS.applyMetadataMap(dimension, map))
        {
            return;
        }

        Parameter [] params = {new Parameter(dimension, String.class),
                                new Parameter(map, MetadataMap.class)};
        try
        {
            queueOperation("_applyMetadataMap", params, true, null, null, null, null);
        }
        catch(InvalidStepArgException isae) {throw isae;}
        catch(SelectionException se) {throw se;}
        catch(QueryException dse) {throw dse;}
        catch(MetadataManagerException de) {throw de;}
        catch(Throwable e)
        {
            getErrorHandler().error(e, getClass().getName(), "applyMetadataMap");
        }
	}

    /**
     * Applies the map, then re-evaluates attributes for that dimension or, with a null dimension,
     * all of them with all three edges dirty.
     */
    public void _applyMetadataMap(String dimension, MetadataMap map) 
        throws QueryException, InvalidStepArgException, 
            MetadataManagerException, SelectionException
    {
        //Apply the map to dmg
        m_mapSupport.applyMetadataMap(dimension, map);

        _eventHelper(new StateChangedEvent(this, dimension,
            m_mapSupport.getMetadataMap(dimension), 3));

        //Update the cube, data.
		BitSet edges = new BitSet(3);
		if(dimension == null)
        {
			edges.set(1);
			edges.set(0);
			edges.set(2);
		}
        else
        {
			m_util.setDirtyEdgeBit(getDimensionTree(), edges, dimension, false);
		}

        // A non-null map dimension sends _updateCube into updateAttributes instead of
        // re-evaluating selections; "" stands for all dimensions.
        if(getDimensionTree() != null)
            _updateCube(null, dimension == null ? "" : dimension, false, false, false);

        if(m_cubeCursor != null)
            _eventHelper(new DataChangedEvent(this, false, edges,
                                -1, _getDataAccess(m_cubeCursor))); 
	}	

    /**
     * The edge form tries the map on a clone first; a rejected map returns without queueing.
     */
    public synchronized void applyMetadataMap(int edge, MetadataMap map) 
        throws QueryException, InvalidStepArgException, 
            MetadataManagerException, SelectionException
    {
        MapSupport tempMS = (MapSupport)m_mapSupport.clone();
        if(!tempMS.applyMetadataMap(edge, map))
        {
            return;
        }

        Parameter [] params = {new Parameter(new Integer(edge), Integer.class),
                                new Parameter(map, MetadataMap.class)};
        try
        {
            queueOperation("_applyMetadataMap", params, true, null, null, null, null);
        }
        catch(InvalidStepArgException isae) {throw isae;}
        catch(SelectionException se) {throw se;}
        catch(QueryException dse) {throw dse;}
        catch(MetadataManagerException de) {throw de;}
        catch(Throwable e)
        {
            getErrorHandler().error(e, getClass().getName(), "applyMetadataMap");
        }
	}

    /**
     * The edge index is passed as an Integer map dimension, and only that edge's bit is set.
     */
    public void _applyMetadataMap(int edge, MetadataMap map) 
        throws QueryException, InvalidStepArgException, 
            MetadataManagerException, SelectionException
    {
        //Apply the map to dmg
        m_mapSupport.applyMetadataMap(edge, map);

        _eventHelper(new StateChangedEvent(this, edge,
            m_mapSupport.getMetadataMap(edge), 3));

        //Update the cube, data.
		BitSet edges = new BitSet(3);
		edges.set(edge);

        if(getDimensionTree() != null)
            _updateCube(null, new Integer(edge), false, false, false);

        if(m_cubeCursor != null)
            _eventHelper(new DataChangedEvent(this, false, edges,
                                -1, _getDataAccess(m_cubeCursor))); 
	}	

    public synchronized void initCubeQuery(String [] measures, String [][] dimMatrix)
        throws QueryException, InvalidStepArgException, SelectionException, 
                                IllegalArgumentException, MetadataManagerException
	{
        // Measures are required here; a null layout is filled in by _initCubeQuery.
        if(measures == null)
            throw new IllegalArgumentException(_getQueryManagerServer().clientgetResourceString("measure argument must not be null in initCubeQuery"));

        Parameter [] params = {new Parameter(measures, String[].class),
                    new Parameter(dimMatrix, String[][].class)};
        String routine = "initCubeQuery";

        try
        {
            // The undo Operation records the measures and layout as given.
            queueOperation(getPrivateRoutine(routine), params, true, null, routine, params, _getQueryState());
        }
        catch(InvalidStepArgException isae) {throw isae;}
        catch(SelectionException se) {throw se;}
        catch(QueryException dse) {throw dse;}
        catch(IllegalArgumentException iae) {throw iae;}
        catch(MetadataManagerException de) {throw de;}
        catch(Throwable e)
        {
            getErrorHandler().error(e, getClass().getName(), routine);
        }
    }

    public void _initCubeQuery(String [] measures, String [][] dimMatrix, 
                                                        Operation userOp, QueryState before)
        throws QueryException, InvalidStepArgException, SelectionException, 
                                        IllegalArgumentException, MetadataManagerException
	{
        // A missing layout is built by buildDefaultDimTree with false as its second argument,
        // where _initQuery passes true.
        if(dimMatrix == null)
        {
            try
            {
                dimMatrix = Node.getStringArray(m_util.buildDefaultDimTree(
                                                            measures, false).getDimTree());
            }
            catch(CloneNotSupportedException e)
            {
                // On failure dimMatrix stays null, so _createCommonQuery sets the measures but
                // builds no cube.
                getErrorHandler().error(e, getClass().getName(), "_initCubeQuery");
            }
        }
        _createCommonQuery(dimMatrix, measures, userOp, before);
	}	

    protected void _initCubeQuery(BaseOperationQueue queue, String [] measures, String [][] dimMatrix)
        throws QueryException, InvalidStepArgException, SelectionException, 
                                        IllegalArgumentException, MetadataManagerException
	{
        Parameter [] params = {new Parameter(measures, String[].class),
                    new Parameter(dimMatrix, String[][].class)};
        String routine = "initCubeQuery";
        Operation userOp = new Operation(routine, params, true);
        _initCubeQuery(measures, dimMatrix, userOp, _getQueryState());
	}	

    //TO DO: Need to consolidate dup code in here and methods above
    protected void _initQuery(BaseOperationQueue queue, String [][] dimMatrix)
        throws QueryException, InvalidStepArgException, SelectionException, 
                                IllegalArgumentException, MetadataManagerException
	{
        // Queue-driven variant with no measures, so no data is wanted.
        Parameter [] params = {new Parameter(dimMatrix, String[][].class),
                new Parameter(null, String[].class)};
        String routine = "initQuery";
        Operation userOp = new Operation(routine, params, true);
        _initQuery(dimMatrix, null, userOp, _getQueryState());
	}

    public synchronized void initQuery(String[][] dimMatrix, String[] measures)
        throws QueryException, InvalidStepArgException, SelectionException, 
                                IllegalArgumentException, MetadataManagerException
	{
        // At least one of layout and measures is required.
        if(dimMatrix == null && measures == null)
            throw new IllegalArgumentException(_getQueryManagerServer().clientgetResourceString("dimensions and measures arguments must not both be null in initQuery"));

        Parameter [] params = {new Parameter(dimMatrix, String[][].class),
                    new Parameter(measures, String[].class)};
        String routine = "initQuery";

        try
        {
            queueOperation(getPrivateRoutine(routine), params, true, null, routine, params, _getQueryState());
        }
        catch(InvalidStepArgException isae) {throw isae;}
        catch(SelectionException se) {throw se;}
        catch(QueryException dse) {throw dse;}
        catch(IllegalArgumentException iae) {throw iae;}
        catch(MetadataManagerException de) {throw de;}
        catch(Throwable e)
        {
            getErrorHandler().error(e, getClass().getName(), routine);
        }
    }

    public void _initQuery(String[][] dimMatrix, String[] measures, Operation userOp, QueryState before)
        throws QueryException, InvalidStepArgException, SelectionException, 
                                IllegalArgumentException, MetadataManagerException
	{
        if(dimMatrix == null)
        {
            try
            {
                // A missing layout is built by buildDefaultDimTree with true as its second
                // argument.
                dimMatrix = Node.getStringArray(
                            m_util.buildDefaultDimTree(measures, true).getDimTree());
            }
            catch(CloneNotSupportedException e)
            {
                getErrorHandler().error(e, getClass().getName(), "_initQuery");
                // Unlike _initCubeQuery, a failure here ends without creating anything.
                return;
            }
        }
        _createCommonQuery(dimMatrix, measures, userOp, before);
   	}

    /**
     * Builds a fresh query: clears the tree, decides whether data is wanted, checks the layout
     * against existing selections, stores measures, then installs the tree and builds the cube.
     * Undo and DataAvailableEvent follow whether or not a cube was built.
     */
    protected void _createCommonQuery(String [][] dimMatrix, String[] measures, 
                                                Operation userOp, QueryState before)
        throws QueryException, InvalidStepArgException, SelectionException, 
                        IllegalArgumentException, MetadataManagerException
    {
        // Clearing the tree first means nothing below works against the previous layout.
        setDimensionTree(null);

        // Data is wanted exactly when measures were given.
        boolean bDataWanted = (measures != null) ? true : false;
        m_bDataWanted = bDataWanted;

        //Step 1: Build the dimension tree from dimMatrix
		DimTree dimTree = new DimTree(Node.getNodeArray( dimMatrix,  m_util.getAsymLayout(dimMatrix), m_util.getDependentDimensionLayout(dimMatrix) ), null);
        if(dimMatrix != null)
        {
            //Step 1b: Check for legal asymmetric layout by validating selections
            Vector asymSels = new Vector();
            Hashtable nonAsymDrills = isAsymmetricDrilling() ? new Hashtable() : null;
            // An unacceptable layout throws IllegalOperationException carrying the user Operation
            // before any state changes beyond the cleared tree.
            if(!dimTree.isLayoutAcceptable(m_selections, asymSels, nonAsymDrills))
                throw new IllegalOperationException(
                    getQueryManager().getResourceString("Illegal layout"), userOp);
        }

        if ( bDataWanted )
        {
            // With the measure dimension in the layout, alterMeasures also creates its MemberStep
            // selection; otherwise the list is just stored.
            if ( dimTree.getNode( getMeasureDimension() ) != null )
                alterMeasures(0, measures);
            else
                //Step 2: Register Measures
                setMeasureList( measures );
        }
        else
            setMeasureList( measures );

        String dimname = null;

        // Tree and cube are created only when a layout was supplied.
        if(dimMatrix != null)
        {
            //Step 3: Save current dimension tree
            setDimensionTree(dimTree);

            //Step 4: Add new cube and cursor
            _createCubeAndCursor(false, false, false);
        }

        //Step 5: Add to undo
        addToUndo(userOp, before, _getQueryState());

        _eventHelper(new DataAvailableEvent(this, true, _getDataAccess(m_cubeCursor)));
    }

    /**
     * Stores the array as given; callers that need isolation copy it first, as copyQueryInto does.
     */
    public void setMeasureList(String[] strMeas) {
        m_strMeasures = strMeas;
    }

    public String[] getMeasures() { 
        return m_strMeasures; 
    }

    public void setDimensionTree(DimTree dim) {
        m_dimensions = dim;
    }

    protected DimTree getDimensionTree()
    {
        return m_dimensions;
    }

    /**
     * True when any edge slot of the main cube or, if present, the page cube is null.
     */
    private boolean anyEdgesNull(QueryCubeTemplate cube, QueryCubeTemplate pageCube)
    {
	   //Check for empty edges here
        List edges = ((CubeTemplate)cube).getEdges();
        if(edges != null)
        {
            for(int i = 0; i < edges.size(); i++)
            {
                if(edges.get(i) == null)
                {
                    return true;
                }
            }
        }

        if(pageCube != null)
        {
            edges = ((CubeTemplate)pageCube).getEdges();
            if(edges != null)
            {
                for(int i = 0; i < edges.size(); i++)
                {
                    if(edges.get(i) == null)
                    {
                        return true;
                    }
                }
                return false;
            }
        }
        return false;	
    }

    /**
     * Creates an object to hold a cube, cube cursor and any other additional
     * objects needed.
     */
    private class CursorBundle {
        /**
         * numEdges is 1 for single-selection and single-edge bundles and the full edge count for
         * whole-query bundles; validation uses it to decide whether a page Source exists.
         */
        public CursorBundle(CubeCursor cursor, Object cube, Object pageCube,
                            int numEdges) {
            _cursor = cursor;
            _cube = cube;
            _pageCube = pageCube;
            _numEdges = numEdges;
        }

        public int getNumEdges() {
            return _numEdges;
        }

        public CubeCursor getCursor() {
            return _cursor;
        }

        public Object getCube() {
            return _cube;
        }

        public Object getPageCube() {
            return _pageCube;
        }

        protected transient CubeCursor _cursor = null;
        protected transient Object _cube = null;
        protected transient Object _pageCube = null;
        protected transient int _numEdges = -1;
    }


/**
 * Brings the cube up to date. sels re-evaluates only those dimensions; mapDim refreshes
 * attributes; with neither, only suppression, measure and cursor are refreshed. A forced rebuild,
 * a dimensionality change or null edges make it regenerate everything instead.
 */
private void _updateCube(Selection[] sels, Object mapDim, boolean pageTouched, 
                         boolean tupleChanged,
                         boolean suppressionChanged)
            throws QueryException,
                   InvalidStepArgException,
                   MetadataManagerException,
                   SelectionException
{

  if ( m_alwaysRebuild ) {
    _createCubeAndCursor(false, false, false);
    return;
  }

  // Set before Sources are defined so a later _rollbackTransaction can undo them.
  m_needsRollback = true;

  // The snapshot lets validation build temporary cubes from the state this cube came from.
  m_validationState = _getQueryState();

  // Resolves every measure Source first; a dimensionality change cannot be patched, so the whole
  // cube is rebuilt.
  boolean dimensionalityChanged = _touchMeasureSources(getMeasures(),
                                                       getDimensionTree(),
                                                       m_selections,
                                                       false);
  if ( dimensionalityChanged ) {
    pageTouched = true;
    _createCubeAndCursor(false, false, false);
    return;
  }

  // A new cursor object is made on each update, taking the current evaluate flag, page and QDR
  // page.
  m_cubeCursor = new CubeCursor(isEvaluateCursor(), getCurrentPage(), m_propSupport.getCurrentQDRPage()); 

  DimTree dimensions = getDimensionTree();

  // Whether edges were null is recorded before clearNullEdges resets them, and it decides below
  // whether to regenerate.
  boolean bAnyNull = dimensions.areAnyEdgesNull();

  dimensions.clearNullEdges();

  // The cursor gets measures, selections and layout as they are now.
  m_cubeCursor.setStateInfo( getMeasures(),
                             m_selections,
                             dimensions );

  boolean wasNull = false;

  // Null edges in the tree or empty edge slots in the cubes force a full regeneration that also
  // touches the page.
  if ( (bAnyNull == true) || (anyEdgesNull( m_cube, m_pageCube) == true) ) {
    _generateCube(dimensions);
    pageTouched = true;
    wasNull = true;
    // True only when the cube was regenerated here and the cursor is not evaluated on demand.
    m_noUpdate = wasNull && !isEvaluateCursor();
  } else {

    // Suppression may have changed even when no selection did.
    m_cube.setSuppressionState(getSuppressionState());

    if ( sels != null ) {
      boolean hitPage = changeCube( m_cube,
                                    m_pageCube,
                                    dimensions,
                                    sels,
                                    null,
                                    false );
      if ( hitPage ) {
        pageTouched = true;
      }
    } else if ( mapDim != null ) {
      // Attribute refresh goes through the output map and map support; a true result means a page
      // dimension changed.
      boolean hitPage = m_util.updateAttributes( dimensions,
                                                 m_outputMap,
                                                 m_cube,
                                                 m_pageCube,
                                                 mapDim,
                                                 m_mapSupport,
                                                 true,
                                                 false);
      if ( hitPage ) {
        pageTouched = true;
      } // end if pageTouched
    } // end if sels != null

  }

  // Without a measure dimension selection the cube measure is the first listed measure; _wantsData
  // guarantees the list is non-empty. Otherwise it is the Source the utilities left in m_measSel
  // while evaluating the measure selection.
  if ( findSelection(getMeasureDimension()) == null ) {
    if ( _wantsData() )
      ((CubeTemplate)m_cube).setMeasure( getSourceByID(getMeasures()[0]) );
    else
      ((CubeTemplate)m_cube).setMeasure(null);
  } else {  
    if ( _wantsData() ) 
      ((CubeTemplate)m_cube).setMeasure( m_util.m_measSel.extract() );
    else
      ((CubeTemplate)m_cube).setMeasure(null);
  }

  // The cursor needs the Source to Step map from the last defineCube to relate data back to steps.
  m_cubeCursor.setSourceMap(m_ssm);

  _getCursorForCube(dimensions, pageTouched, false, tupleChanged, false, wasNull);
}


/**
 * Refreshes tuple multi steps when asked, then builds cursor managers for the main cube and, with
 * a separate page, the page cube. When none are made, it falls back to a partial cube or marks the
 * cursor as having none.
 */
private void _getCursorForCube(DimTree dimensions,
                               boolean pageTouched,
                               boolean checkingEdges,
                               boolean tupleChanged,
                               boolean partial,
                               boolean wasNull)
throws InvalidStepArgException,
       SelectionException,
       QueryException,
       MetadataManagerException {

  // Tuple multi steps are recomputed and set only when the new or either old list is non-empty, so
  // old steps are replaced even by an empty list.
  if (tupleChanged) {
    Vector tupleMultis = m_util._getTupleMultiSteps(m_cube,
                                                    m_pageCube,
                                                    m_selections,
                                                    dimensions);
    Vector cubeTupleMultis = m_cube.getTupleMultiSteps();
    Vector pageTupleMultis = m_pageCube.getTupleMultiSteps();

    if (tupleMultis != null && tupleMultis.size() > 0 ||
        cubeTupleMultis != null && cubeTupleMultis.size() > 0 ||
        pageTupleMultis != null && pageTupleMultis.size() > 0) {
      m_cube.setTupleMultiSteps(tupleMultis);
      if (m_pageCube != null && m_separatePage) {
        // Base cube and page cube share the tuple multi steps.
        m_pageCube.setTupleMultiSteps(tupleMultis);
      }
    }
  }

  // The cursor shares the main cube's output map.
  m_cubeCursor.setOutputMap(m_outputMap);

  try {
    // A fresh snapshot is taken before cursors are made so validation matches what the cursor
    // shows.
    m_validationState = _getQueryState();

    ExpressSpecifiedCursorManager[] escm = null;

    if ( m_separatePage == true ) {

      // One template for two edges or fewer, two when there are more, e.g. three edges give
      // {m_cube, m_pageCube}.
      SourceTemplate[] st = new SourceTemplate[ (dimensions.getEdgeCount() > 2) ? 2 : 1];

      for ( int i = 0; i < st.length; i++ ) {
        switch(i) {
          case 0:
            st[0] = m_cube;
            break;
          case 1:
          default:
            st[i] = m_pageCube;
            break;
        }
      }

      escm = _setUpCursorsForMainQuery(st,
                                      new CubeCursor[] { m_cubeCursor },
                                      pageTouched,
                                      checkingEdges,
                                      partial,
                                      wasNull);
    } else {

      escm = _setUpCursorsForMainQuery(new SourceTemplate[] { m_cube },
                                      new CubeCursor[] { m_cubeCursor },
                                      pageTouched,
                                      checkingEdges,
                                      partial,
                                      wasNull);
    }

    // No cursor manager came back: an evaluated cursor that is neither partial nor checking edges
    // looks for bad edges; while checking edges the cursor is marked as having none.
    if ( escm == null || escm.length == 0 || escm[0] == null ) {
      if ( isEvaluateCursor() && !partial && !checkingEdges ) {
        _doPartialCube(dimensions);
      } // end if evaluate
      
      if ( checkingEdges && isEvaluateCursor() && !partial ) {
        m_cubeCursor.setAnyCursor(false);
      } // end if checkingEdges
    } // end if no cursor was defined

  } catch( QueryException qe) {
    throw qe;
  }

}


/**
 * Tries to keep whatever data is possible by nulling the edges that fail. Its rebuilds pass
 * checkingEdges true, which stops _getCursorForCube from calling here again.
 */
private void _doPartialCube(DimTree dimensions)
throws QueryException, InvalidStepArgException,
       MetadataManagerException, SelectionException {

  int numEdges = m_util.getEdgeSize(m_cube, m_pageCube); 
  // With a single edge there is nothing to compare, so the column edge is nulled and the rebuild
  // runs as partial.
  if ( numEdges == 1 ) {
    BitSet nullEdges = new BitSet(1);
    nullEdges.set(0);

    dimensions.setEdgeNull(DataDirector.COLUMN_EDGE, true);
    _eventHelper(new NullStatusEvent( this, nullEdges));
    _createCubeAndCursor(true, false, true);
    return;
  }

  // findBadEdges names the edges that cannot produce data; each is nulled and reported in one
  // NullStatusEvent.
  int[] edges = m_util.findBadEdges( m_cube,
                                     m_pageCube,
                                     dimensions );

  if ( edges != null ) {
    BitSet nullEdges = new BitSet(dimensions.getRawEdgeCount());
    for ( int i = 0; i < edges.length; i++ ) {
      nullEdges.set(edges[i]);
      dimensions.setEdgeNull(edges[i], true);
    } // end for i
    _eventHelper(new NullStatusEvent( this, nullEdges));
    _createCubeAndCursor(true, false, false);
    return;
  }
  
}

/**
 * Returns the measures in the model.
 * @return array of Measures
 */
public MDMeasure[] getMMMeasures()
{

  // With MDCACHE on, the measure array is cached under "MMMeasures" in m_mdObjectCache. Metadata
  // errors are reported and give null.
  MDMeasure[] returnValue = null;

  try {
    // not using cache
    if ( !MDCACHE ) {
      return getMetadataManagerImpl().getMeasures();
    }

    StringBuffer key = new StringBuffer("MMMeasures");

    Object obj = m_mdObjectCache.get(key.toString());

    if (obj == null) 
    {
       obj = getMetadataManagerImpl().getMeasures();
       m_mdObjectCache.put(key.toString(),obj);
       returnValue = (MDMeasure[]) obj;
    } 
    else
    {
      returnValue = (MDMeasure[]) obj;
    }
  }
  catch (MetadataManagerException mme) {
    getErrorHandler().error(mme, this.getClass().getName(), "getMMMeasures()");
  }

  return returnValue;

}


/**
 * The first call creates the main cube, its output map and the page cube; later calls empty both
 * cubes' edges but keep the objects and the output map.
 */
private void _clearCube()
{
  if ( m_cube == null ) {
    m_cube = new QueryCubeTemplate( getDataProvider(), 
                                    getSuppressionState(),
                                    false );
    m_outputMap = new OutputMap();
    if ( m_pageCube == null ) {
      m_pageCube = new QueryCubeTemplate( getDataProvider(), null, true );
    }
  } else {
    m_cube.removeAllEdges();
    m_pageCube.removeAllEdges();
  }
}


/**
 * Rebuilds every edge from scratch with universes applied. The cube measure is the first listed
 * measure when the measure dimension was not laid out, or the measure selection's Source when it
 * was.
 */
private void _generateCube( DimTree dimensions )
throws InvalidStepArgException,
       SelectionException,
       QueryException,
       MetadataManagerException
{

  boolean bMeasDone = false;

  _clearCube();
  m_cube.setSuppressionState(getSuppressionState());
  bMeasDone = defineCube(m_cube,
                         m_pageCube,
                         m_outputMap,
                         dimensions,
                         m_selections,
                         null,
                         true,
                         false,
                         _wantsData());

  if ( bMeasDone == false ) { 
    if ( _wantsData() )
      ((CubeTemplate)m_cube).setMeasure( getSourceByID(getMeasures()[0]) );
  } else if ( _wantsData() ) 
    ((CubeTemplate)m_cube).setMeasure( m_util.m_measSel.extract() );

}


/**
 * False for a null or empty measure list even when m_bDataWanted is true.
 */
private boolean _wantsData()
{
  if ( (getMeasures() == null) || (getMeasures().length == 0) )
    return false;

  return m_bDataWanted;
}


/**
 * Full rebuild of Sources, cube and cursor. persistence true skips the dimensionality check in
 * _touchMeasureSources; the cursor set up always treats the page and tuple steps as changed.
 */
private void _createCubeAndCursor(boolean checkingEdges, 
                                 boolean persistence,
                                 boolean partial)
throws InvalidStepArgException,
       SelectionException,
       QueryException,
       MetadataManagerException {

  // A full rebuild satisfies any pending forced rebuild.
  m_alwaysRebuild = false;
  m_needsRollback = true;

  m_validationState = _getQueryState();

  _touchMeasureSources(getMeasures(), getDimensionTree(), m_selections, persistence);

  m_cubeCursor = new CubeCursor(isEvaluateCursor(), getCurrentPage(), m_propSupport.getCurrentQDRPage()); 
  DimTree dimensions = getDimensionTree();
  m_cubeCursor.setStateInfo( getMeasures(),
                             m_selections, 
                             dimensions);

  _generateCube(dimensions);

  _getCursorForCube(dimensions, 
                    true, 
                    checkingEdges,
                    true,
                    partial,
                    false);

}


/**
 * Applies a member drill to the selection in place. A positive delta becomes direction 0 and zero
 * or negative becomes 1. Tuple selections are left alone and give null.
 */
private Selection drillSelection(
  Selection sel,
  String value,
  String hierarchy,
  int delta,
  String valueParent,
  String queryParent,
  int levelDepth,
  OlapQDR parentQDR)
throws InvalidStepArgException,
       SelectionException
{
  if (sel.isTupleSelection() )
    return null;

  sel.drill(value, 
            valueParent, 
            (delta > 0 ? 0 : 1),
            queryParent, 
            levelDepth,
            parentQDR, 
            _hierDrillOnSelForDrill( parentQDR, sel ));

  return sel;
}

/**
 * Hierarchical drilling applies only when the selection allows it and there is no parent QDR, or
 * an empty one.
 */
private boolean _hierDrillOnSelForDrill(
                             OlapQDR parentQDR, Selection sel)
{
  return  m_util.hierDrillOnSel(sel) && 
         ((parentQDR == null) || parentQDR.isEmpty() );
}

/**
 * Adds a DrillLevelStep for one member; tuple selections give null.
 */
private Selection drillSelection( Selection sel,
  String value,
  String hierarchy,
  String level,
  int action, 
  BitSet flags )
throws InvalidStepArgException,
       SelectionException  {

  Vector familyValues = new Vector();
  familyValues.addElement(value);

  if (sel.isTupleSelection() ) {
    // tupleMultiSelection
    return null;
  } else {
    String dimName    = (String)sel.getDim();

    // The three booleans are the negated flag bits 2, 0 and 1 in that order, so an empty BitSet
    // turns all three on.
    DrillLevelStep familyStep = 
      new DrillLevelStep( dimName, hierarchy, level,
                          familyValues,
                          !flags.get(2),
                          !flags.get(0),
                          !flags.get(1) );

    familyStep.setAction(action);
    sel.addDrillLevelStep(familyStep);

    return sel;
  }

}


/**
 * Builds one cube and cursor per selection, each in its own one-dimension layout with the
 * selection's metadata map; used by validation. Tuple selections are skipped, and asymmetric ones
 * leave a null slot in the result.
 */
protected CursorBundle[] _getDataForSelection(Selection[] selections, 
                                                    MetadataMap map,
                                                    boolean bDataWanted,
                                                    boolean useUniverse) 
throws InvalidStepArgException,
       SelectionException,
       QueryException,
       MetadataManagerException
{

  MapSupport mapSupp = new MapSupport();
  mapSupp.setMetadataMap(null, map);

  SelectionList sels = new SelectionList();
  Node[] dims = new Node[selections.length];
  // omit TupleSelection
  for ( int i = 0; i < selections.length; i++ ) {
    // Kept entries are packed to the front: for [tuple T, A, B] dims becomes [A, B, null] and sels
    // [A, B].
    if ( selections[i].isTupleSelection() == false ) {
      dims[sels.size()] = new Node(selections[i].getDimension());
      sels.add(selections[i]);
    }
  }

  boolean bMeasDone = false;

  QueryCubeTemplate[] cubes = new QueryCubeTemplate[sels.size()]; 
  CubeCursor[]        cursors = new CubeCursor[sels.size()];
  CursorBundle[]      bundles = new CursorBundle[sels.size()];
  Node[] dimlist = new Node[1];
  SelectionList sellist = new SelectionList();
  // Seeded with the first selection so set(0, sel) below can swap in each selection in turn.
  sellist.add(sels.get(0));
  
  OutputMap[] omap = new OutputMap[sels.size()];
  
  for(int i=0; i < sels.size(); i++)
  {
    Selection sel = (Selection)sels.get(i);
    if ( sel.isAsymmetric() == false ) {
      dimlist[0] = dims[i];

      // Each selection gets its own tree holding just its dimension, with the default row and
      // column counts.
      DimTree dimensions 
        = new DimTree(getMeasureDim().getUniqueID(),
                      dimlist,
                      m_propSupport.getDefaultColumnCount(),
                      m_propSupport.getDefaultRowCount(),
                      false);

      cubes[i] = new QueryCubeTemplate( getDataProvider(), 
                                        getSuppressionState(),
                                        false );

      sellist.set(0, sel);
  
      omap[i] = new OutputMap();
  
      // No page cube and immediate cursor mode; the universe is applied only when useUniverse is
      // true.
      bMeasDone = defineCube( cubes[i],
                              null,    
                              omap[i],
                              dimensions,
                              sellist,
                              mapSupp.getMetadataMap(null),
                              useUniverse,
                              true,
                              bDataWanted );
      CubeCursor cursor = null;
      if (bMeasDone == true) { 
        if ( bDataWanted == true )
          ((CubeTemplate)cubes[i]).setMeasure( m_util.m_measSel.extract() );
      }

      cursors[i] = new CubeCursor(isEvaluateCursor(), getCurrentPage(), m_propSupport.getCurrentQDRPage());
      cursors[i].setStateInfo( null, sellist, dimensions); 
      cursors[i].setOutputMap( omap[i] );
      // These cursors are tied to this query directly, unlike the main cursor.
      cursors[i].setQuery( this ); 
      if ( isPrintQueryState() ) {
        getErrorHandler().log( 
          CubeCursor.dumpState( "_getDataForSelection",
                                (Selection)sels.get(i), 
                                null, 
                                dimensions, 
                                null,
                                getMetadataManager() ),
                                this.getClass().getName(),
                                "_getDataForSelection");
      }

      bundles[i] = new CursorBundle(cursors[i], cubes[i], null, 1); 
    } // end if not asymmetric

  }
  return bundles;
}


/**
 * Replaces the dimension template of each non-tuple selection present in the layout with a fresh
 * evaluation at the same edge and position. Returns true when any of them sits on edge 2 or
 * higher.
 */
protected boolean changeCube(QueryCubeTemplate cube,  // can be m_cube, or get cursor 
                             QueryCubeTemplate pageCube, // can be m_pageCube, or get cursor 
                             DimTree dimensions,
                             Selection[] sels,
                             MetadataMap map,
                             boolean isImmediateCursor )
throws InvalidStepArgException,
       SelectionException,
       MetadataManagerException,
       IllegalArgException,
       QueryException {

  boolean bMeasDone = false;
  boolean bhitPage = false;

  for ( int i = 0; i < sels.length; i++ ) {
    if ( sels[i].isTupleSelection() == false ) {

    String dimname = sels[i].getDimension(); 

    Node n = new Node(dimname);
    int edge = dimensions.getEdge(n);
    int node = dimensions.getNode(n);
    // Dimensions not in the layout are skipped.
    if (edge != -1 && node != -1) {

      if (QueryUtilities.isMeasure(this, dimname))
        bMeasDone = true;
      if ( edge >= 2 )
      {
        bhitPage = true;
      }

      EdgeTemplate et = m_util.getEdge(cube, pageCube, edge);

      et.getDimensions().size();

      QueryDimensionTemplate dt = (QueryDimensionTemplate)et.getDimensions().get(node);

      MetadataMap tempMap = m_util.getMetadataMap(dimname, edge, map); 
      // Removing and re-inserting at the same index keeps the order of dimensions on the edge.
      et.removeDimension(dt);

      QueryDimensionTemplate newdt =
        m_util.evaluateSelection( sels[i],
                                  m_outputMap,
                                  tempMap,
                                  true,
                                  isImmediateCursor,
                                  m_ssm );
      et.addDimension(node, newdt);
    }

    } // end if not TupleSelection

  } // end for i

  return bhitPage;

}

/**
 * Builds one EdgeTemplate per edge, evaluating each dimension's selection. A null edge gets a
 * fallback selection on the default hierarchy; a missing selection gets a default that is also
 * added to the query. Empty edges are registered as null. Returns whether the measure dimension is
 * in the layout.
 */
protected boolean defineCube(  QueryCubeTemplate cube, // can be m_cube, or get cursor 
                               QueryCubeTemplate pageCube, // can be m_cube, or get cursor 
                               OutputMap omap,
                               DimTree dimensions,
                               SelectionList selections,
                               MetadataMap map,
                               boolean useUniverse,
                               boolean isImmediateCursor,
                               boolean wantsData)
throws InvalidStepArgException, SelectionException, 
       QueryException, 
       MetadataManagerException
{
  boolean bMeasDone = false;
  boolean bDefined = false;
  EdgeTemplate edge = null;
  
  // build a map for the previous selections
  m_ssm = new SourceStepMap();
  // A new SourceStepMap is filled during each definition.
  for (int edgeCount = 0; edgeCount < dimensions.getEdgeCount(); edgeCount++)
  {
    edge = new EdgeTemplate(this.getDataProvider());
    bDefined = false;
    boolean bNull = dimensions.isEdgeNull(edgeCount);

    // look at all the dimensions in dimension tree
    for ( int nodes = 0; nodes < dimensions.getNodeCount(edgeCount); nodes++)
    {
      bDefined = true;

      Selection sel = null;
      String dim = null;

      try {
        dim = dimensions.getNode(edgeCount, nodes).getName();
      }
      catch (java.lang.CloneNotSupportedException cnse) {
        getErrorHandler().error(cnse, this.getClass().getName(), "defineCube");
        return false;
      }

      // Selections are found by the uppercased name, while a null-edge fallback selection uses the
      // name as given.
      String dimname = dim.toUpperCase();

      if ( bNull == true ) {

        sel = new Selection(dim);

        MDDimension dimension
          = (MDDimension)getMDObject("Unique ID", dim, "Dimension");
        MDHierarchy hier = null;
        if (dimension != null) {
          hier = dimension.getDefaultHierarchy();
          if (hier != null) {
            sel.setHierarchy(hier.getUniqueID());
          }
        }
        // The fallback step sees the layout only when data is wanted or there is more than one
        // node.
        sel.addStep(
              m_util.getFallbackSelection( dim,
                                           hier, 
                                           ( wantsData || dimensions.getTotalNodes() > 1 )
                                           ? dimensions
                                           : null ));
      } else {
        sel = selections.find(dimname); 
      }

      if (QueryUtilities.isMeasure(this, dimname))
        bMeasDone = true;

      if (sel == null) {

        sel = new Selection(dimname);
        // assignDefault fills in a default step and reports whether the dimension is the measure
        // dimension.
        boolean isMeasure = m_util.assignDefault(sel,   // stuff value
                                                 ( wantsData || dimensions.getTotalNodes() > 0 )
                                                 ? dimensions
                                                 : null);

        if (isMeasure)
        {
          // A default measure selection is a MemberStep; its members become the measure list
          // through the bypass path.
          String[] list = (String[])Utility.copyVectorToArray(((MemberStep)sel.getStep(0)).getMembers());
          addSelection(sel, true, list, true); 
        } else
        {
          // A non-measure default updates dimensionality only while a measure list exists.
          boolean updateDimensionality = false;
          if ( getMeasures() != null  &&  getMeasures().length != 0 ) {
            updateDimensionality = true;
          }
          addSelection(sel, false, null, updateDimensionality); 
        }
      }

      MetadataMap tempMap = m_util.getMetadataMap(sel.getDimension(), edgeCount, map);

      // Universes are applied only when requested and the edge is not null.
      QueryDimensionTemplate newdt =
        m_util.evaluateSelection( sel,
                                  omap,
                                  tempMap,
                                  (useUniverse && !bNull),
                                  isImmediateCursor,
                                  m_ssm );

      edge.addDimension(newdt);

    } 

    // An edge without nodes is still registered, as null, so edge indexes stay aligned.
    if ( bDefined ) {
      m_util.addEdge(edgeCount, edge, cube, pageCube);
    } else {
      m_util.addEdge(edgeCount, null, cube, pageCube);
    }
  }

  // The main cursor, when present, gets the new map.
  if ( m_cubeCursor != null ) {
    m_cubeCursor.setSourceMap(m_ssm);
  }
 
  return bMeasDone;
}

/**
 * Passing the query itself validates every edge of the saved state.
 */
public ValidationObject validate(int validationType) throws InvalidStepArgException, MetadataManagerException, SelectionException, QueryException 
{
  return _validate(validationType, this);
}

public ValidationObject validate(int validationType, int edge) throws InvalidStepArgException, MetadataManagerException, SelectionException, QueryException 
{
  return _validate(validationType, new Integer(edge));
}

public ValidationObject validate(int validationType, Selection selection) throws InvalidStepArgException, MetadataManagerException, SelectionException, QueryException 
{
  return _validate(validationType, selection);
}

public ValidationObject validate(int validationType, Step step) throws InvalidStepArgException, MetadataManagerException, SelectionException, QueryException 
{
  return _validate(validationType, step);
}

/**
 * Runs the cursor check and then the member check, collecting flagged objects and codes in two
 * lists of equal length; they are added to the result only if either check flagged something.
 * m_measSel is restored at the end because temporary cubes overwrite it.
 */
private ValidationObject _validate(int validationType, Object validationObject) throws InvalidStepArgException, MetadataManagerException, SelectionException, QueryException 
{
  Source measSelSaved = m_util.m_measSel;
  ValidationObject vo = new ValidationObject(validationType, validationObject, this);
  List checkList = new ArrayList();
  List errList = new ArrayList();

  int validationErr = _validateCursor(validationObject, vo, checkList, errList);
  int memberValidationErr = _validateMembers(validationObject, vo, checkList, errList);

  if (validationErr != -1 || memberValidationErr != -1)
  {
    for (int i = 0; i < checkList.size(); i++)
    {
      vo.addObject((Integer)errList.get(i), checkList.get(i));
    }
  }

  m_util.m_measSel = measSelSaved;
  return vo;
}

    /**
     * Convenience routine to create a cube and CubeCursor for the dimensions
     * of a single edge of the validation state.
     *
     * @param useUniverse Passed on to the cube definition.
     * @return a bundle holding the cube and cursor
     */
    private CursorBundle _getDataForEdge(int edge, MetadataMap map,
            boolean useUniverse)
        throws InvalidStepArgException,SelectionException,QueryException,
               MetadataManagerException {
        // Builds a cube and cursor for one edge of the saved validation state, e.g. edge 1 holding
        // PRODUCT and GEOGRAPHY becomes the one-edge layout {{PRODUCT, GEOGRAPHY}}. No data is
        // wanted, so no measure is set.
        MapSupport mapSupp = new MapSupport();
        mapSupp.setMetadataMap(null,map);
        boolean bMeasDone = false;
        QueryCubeTemplate cube = null;
        CubeCursor cursor = null;
        CursorBundle bundle = null;
        OutputMap omap = new OutputMap();
        Node[] dimlist = m_validationState.getDimTree().getNode(edge);
        String[][] dimensions = new String[1][dimlist.length];
        for (int i = 0; i < dimlist.length; ++i) {
            dimensions[0][i] = dimlist[i].getName();
        }
        DimTree newTree =
            new DimTree(Node.getNodeArray(dimensions,
                                          m_util.getAsymLayout(dimensions),
                                          m_util.
                                              getDependentDimensionLayout(
                    dimensions)), null);
        cube = new QueryCubeTemplate(getDataProvider(), getSuppressionState(), false);
        bMeasDone = defineCube(cube, null, omap, newTree,
                               m_validationState.getSelections(),
                               mapSupp.getMetadataMap(null), useUniverse, true,
                               false);
        cursor = new CubeCursor(isEvaluateCursor(), getCurrentPage(), m_propSupport.getCurrentQDRPage());
        cursor.setStateInfo(null,
                            m_validationState.getSelections(),
                            newTree);
        cursor.setOutputMap(omap);
        if (isPrintQueryState()) {
            getErrorHandler().log(CubeCursor.dumpState("_getDataForEdge", null,
                    null, newTree, null, getMetadataManager()),
                                  getClass().getName(), "_getDataForEdge");
        }
        bundle = new CursorBundle(cursor, cube, null, 1);
        return bundle;
    }

    /**
     * Convenience routine to create a cube, page cube and CubeCursor for the
     * whole validation state.
     *
     * @param useUniverse Passed on to the cube definition.
     * @return a bundle holding the cubes and cursor, or null if the
     *         dimension tree could not be cloned
     */
    private CursorBundle _getDataForQuery(boolean useUniverse)
        throws InvalidStepArgException,SelectionException,
               QueryException,MetadataManagerException {
        // Clones the saved layout, clears its null edges and builds a main cube and page cube from
        // the saved selections; returns null if the layout cannot be cloned.
        boolean bMeasDone = false;
        MapSupport mapSupp = new MapSupport();
        QueryCubeTemplate cube = null;
        QueryCubeTemplate pageCube = null;
        CubeCursor cursor = null;
        CursorBundle bundle = null;
        OutputMap omap = new OutputMap();
        DimTree newTree = null;
        try {
            newTree = (DimTree) m_validationState.getDimTree().clone();
        } catch (CloneNotSupportedException e) {
            getErrorHandler().error(e, getClass().getName(),
                                    "_getDataForQuery");
            return null;
        }
        newTree.clearNullEdges();
        cube = new QueryCubeTemplate(getDataProvider(), getSuppressionState(), false);
        pageCube = new QueryCubeTemplate(getDataProvider(), null, true);
        bMeasDone = defineCube(cube, pageCube, omap, newTree,
                               m_validationState.getSelections(),
                               mapSupp.getMetadataMap(null), useUniverse, true,
                               false);
        cursor = new CubeCursor(isEvaluateCursor(), getCurrentPage(), m_propSupport.getCurrentQDRPage());
        cursor.setStateInfo(null,
                            m_validationState.getSelections(),
                            newTree);
        cursor.setOutputMap(omap);
        if (isPrintQueryState()) {
            getErrorHandler().log(CubeCursor.dumpState("_getDataForQuery", null,
                    null, newTree, null, getMetadataManager()),
                                  getClass().getName(), "_getDataForEdge");
        }
        bundle = new CursorBundle(cursor, cube, pageCube, newTree.getEdgeCount());
        return bundle;
    }

    /* **************************************************************************
     *
     * End of routines to set up the axis and page templates
     *
     * *************************************************************************
     */
    /* **************************************************************************
     *
     * Start validation routines
     *
     * *************************************************************************
     */


    private Selection _createSelectionForStep(Step step) {
        // Wraps a lone step in a selection on its dimension and hierarchy so it can be evaluated
        // like one.
        Selection sel = new Selection(step.getDimension());
        sel.setHierarchy(step.getHierarchy());
        sel.addStep(step);
        return sel;
    }

    private boolean isStep(Object objectToValidate) {
        return objectToValidate instanceof Step;
    }

    private boolean isSelection(Object objectToValidate) {
        return objectToValidate instanceof Selection;
    }

    private boolean isEdge(Object objectToValidate) {
        return objectToValidate instanceof Integer;
    }

    /**
     * True for the query itself, which validate passes as this.
     */
    private boolean isQuery(Object objectToValidate) {
        return objectToValidate instanceof Query;
    }

    /**
     * Restores the evaluate flag, then either records a step directly or validates each part of a
     * selection, edge or query with the same code. A container is recorded too when any part
     * failed. Returns the code when something was flagged, else -1.
     */
    private int _validateType(int flagType,
                                    boolean bEvaluate,
                                    Object objToValidate,
                                    ValidationObject vo,
                                    List checkList,
                                    List errList)
    throws InvalidStepArgException,MetadataManagerException,QueryException  {
        // a single step is flagged directly; selections, edges and queries
        // are validated component by component
        if (!(isSelection(objToValidate) || isEdge(objToValidate)  ||
              isQuery(objToValidate))) {
            m_propSupport.setEvaluateCursor(bEvaluate);
            return _setupValidationReturn(flagType,objToValidate,checkList,
                                          errList);
        }
        boolean errFound =
                _validateEachComponent(flagType, objToValidate, vo, checkList,
                                       errList);
        m_propSupport.setEvaluateCursor(bEvaluate);
        if (errFound)
            _setupValidationReturn(flagType,objToValidate,checkList,errList);
        return errFound ? flagType : -1;
    }

    /**
     * Member check: builds a temporary cube for the object with evaluation forced on. Selections,
     * edges and the query are checked part by part with code 1; a MemberStep is flagged when its
     * member count differs from the cursor's column count. Any exception discards created Sources,
     * rolls back locally and returns 4.
     */
    private int _validateMembers(Object objToValidate,
            ValidationObject vo,
            List checkList,
            List errList)
    throws InvalidStepArgException, MetadataManagerException {

        if (!vo.membersChecked())
            return -1;
        Selection selection = null;
        int edge = -1;
        boolean bQueryCase = false;
        if (isStep(objToValidate)) {
            selection = _createSelectionForStep((Step) objToValidate);
        }
        if (isSelection(objToValidate)) {
            selection = (Selection) objToValidate;
        }
        if (isEdge(objToValidate)) {
            edge = _getEdge(objToValidate);
        }
        CursorBundle cc = null;
        QueryCubeTemplate cube = null;
        CubeCursor cursor = null;
        Source[] sourceList = null;
        boolean bEvaluate = isEvaluateCursor();
        // Evaluation is forced on so getCursor actually opens cursors; the saved value is restored
        // on the return paths.
        m_propSupport.setEvaluateCursor(true);
        int err = -1;
        try {
            if (selection != null) {
                // Set before any temporary Source is made so _rollbackLocalTransaction can undo
                // them on failure.
                m_localNeedsRollback = true;
                cc = _getDataForSelection(new Selection[]{selection},
                        m_util.getMetadataMap(selection.getDimension(), DataDirector.COLUMN_EDGE,
                                              null), false, true)[0];
            } else
            if (edge > -1) {
                m_localNeedsRollback = true;
                MetadataMap map = m_mapSupport.getMetadataMap(edge);
                cc = _getDataForEdge(edge,
                                     map == null ?
                                           m_mapSupport.getMetadataMap(null):
                                           map,
                                           true);
            } else {
                bQueryCase = true;
                m_localNeedsRollback = true;
                cc = _getDataForQuery(true);
            }
            // A null bundle means the saved layout could not be cloned; with error checking on it
            // is reported as code 4.
            if (cc == null) {
                if (vo.errorsChecked())
                    return _validateType(4, bEvaluate, objToValidate,
                                         vo, checkList, errList);
                m_propSupport.setEvaluateCursor(bEvaluate);
                return -1;
            }

            cube           = (QueryCubeTemplate) cc.getCube();
            cursor         = cc.getCursor();
            sourceList = null;
            Source[] pageSources = null;
            if (m_separatePage) {
                // A page Source is added only when the bundle has more than two edges.
                sourceList = new Source[cc.getNumEdges() > 2 ? 2 : 1];
                for (int i = 1; i < sourceList.length; i++) {
                    if (cc.getPageCube() != null) {
                        sourceList[i] = ((QueryCubeTemplate) cc.getPageCube()).getSource();
                        pageSources = _getCubeInputSources((QueryCubeTemplate) cc.
                                getPageCube());
                    }
                }
            } else {
                sourceList = new Source[1];
            }
            sourceList[0] = ( (SourceTemplate) cube).getSource();
            QueryUtilities.CursorReturn cr = m_util.getCursor(sourceList,
                    "_validateMembers",
                    selection,
                    null,
                    null,
                    cursor,
                    pageSources,
                    false);
            SpecifiedCursorManager[] scm = cr.getManager();
            err = cr.getError();
            // Error code 4 skips the member comparison.
            if (err != 4) {
                if (!isStep(objToValidate)) {
                    _cleanUpCursor(scm);
                    return _validateType(1, bEvaluate, objToValidate,
                                         vo, checkList, errList);
                }
                if (selection.getStep(0) instanceof MemberStep) {
                    int count;
                    if ((scm != null) ||
                            (err != 2)) {
                        Cursor[] dimCur = new Cursor[scm.length];
                        for (int i = 0; i < scm.length; i++) {
                            dimCur[i] = ( (CursorManager) scm[i]).
                                    createCursor();
                        }
                        cursor.initialize(dimCur);
                        count = cursor.getColumnCt();
                    } else
                        count = 0;
                    _cleanUpCursor(scm);
                    m_propSupport.setEvaluateCursor(bEvaluate);
                    // A step listing 5 members whose cursor shows 4 columns is flagged with code
                    // 1.
                    boolean countsEqual =
                            ((MemberStep) selection.getStep(0)).getMemberCount() ==
                            count;
                    if (!countsEqual)
                        return _setupValidationReturn(1,
                                selection.getStep(0),
                                checkList, errList);
                    else return -1;
                }
                _cleanUpCursor(scm);
            }
            _cleanUpCursor(scm);
            return -1;
        } catch (Exception e) {
            deleteCreatedSources();
            _rollbackLocalTransaction();
            return 4;
        }
    }

    /**
     * Cursor check for errors and empty results: builds a temporary cube for the object and opens
     * a cursor. Code 2 (null status) and 4 (error) are recorded or broken down by part through
     * _validateType. Exceptions discard created Sources, roll back and count as code 4.
     */
    private int _validateCursor(Object objToValidate,
                                ValidationObject vo,
                                List checkList,
                                List errList)
        throws InvalidStepArgException,MetadataManagerException,QueryException {
        if ((!vo.errorsChecked()) && (!vo.nullStatusChecked()))
            return -1;
        Selection selection = null;
        int edge = -1;
        if (isStep(objToValidate))
            selection = _createSelectionForStep((Step) objToValidate);
        if (isSelection(objToValidate))
            selection = (Selection) objToValidate;
        if (isEdge(objToValidate))
            edge = _getEdge(objToValidate);
        CursorBundle cc = null;
        QueryCubeTemplate cube = null;
        CubeCursor cursor = null;
        Source[] sourceList = null;
        boolean bEvaluate = isEvaluateCursor();
        m_propSupport.setEvaluateCursor(true);
        int err = -1;
        try {
            if (selection != null) {
                m_localNeedsRollback = true;
                cc = _getDataForSelection(new Selection[]{selection},
                                          m_util.
                                          getMetadataMap(selection.
                        getDimension(), DataDirector.COLUMN_EDGE, null), false, true)[0];
            } else
            if (edge > -1) {
                m_localNeedsRollback = true;
                MetadataMap map = m_mapSupport.getMetadataMap(edge);
                cc = _getDataForEdge(edge,
                                     map == null ?
                                           m_mapSupport.getMetadataMap(null) :
                                           map,
                                     true);
            } else {
                m_localNeedsRollback = true;
                cc = _getDataForQuery(true);
            }
            if (cc == null) {
                if (vo.errorsChecked())
                    return _validateType(4, bEvaluate, objToValidate,
                                         vo, checkList, errList);
                m_propSupport.setEvaluateCursor(bEvaluate);
                return -1;
            }
            cube    = (QueryCubeTemplate) cc.getCube();
            QueryCubeTemplate pageCube = (QueryCubeTemplate) cc.getPageCube();
            cursor = cc.getCursor();
            sourceList = null;
            Source[] pageSources = null;
            if (m_separatePage) {
                sourceList = new Source[cc.getNumEdges() > 2 ? 2 : 1];
                // The page Source is used only when the cube has edges and more than two of them.
                if ( ( (CubeTemplate) cube).getEdges() != null &&
                    m_util.getEdgeSize(cube, pageCube) > 2) {
                    sourceList[1] = ( (SourceTemplate) pageCube).getSource();
                    pageSources = _getCubeInputSources(pageCube);
                }
            } else sourceList = new Source[1];
            sourceList[0] = ( (SourceTemplate) cube).getSource();
            QueryUtilities.CursorReturn cr = m_util.getCursor(sourceList,
                    "_validateCursor",
                    selection,
                    null,
                    null,
                    cursor,
                    pageSources,
                    false);
            err = cr.getError();
            SpecifiedCursorManager[] scm = cr.getManager();
            // Only the error code is needed, so the managers are closed right away.
            _cleanUpCursor(scm);
            switch (err) {
                case 2:
                    // An edge or query is broken down by part; a selection or step is recorded
                    // directly.
                    if (vo.nullStatusChecked()) {
                        if (isEdge(objToValidate) || isQuery(objToValidate))
                            return _validateType(2, bEvaluate, objToValidate,
                                                vo, checkList, errList);
                        else {
                            m_propSupport.setEvaluateCursor(bEvaluate);
                            return _setupValidationReturn(err, objToValidate,
                                    checkList, errList);
                        }
                    }
                    break;

                case 4:
                    if (vo.errorsChecked())
                        return _validateType(4, bEvaluate, objToValidate,
                                            vo, checkList, errList);
            }
            m_propSupport.setEvaluateCursor(bEvaluate);
        } catch (Exception e) {
            deleteCreatedSources();
            _rollbackLocalTransaction();
            if (vo.errorsChecked())
                return _validateType(4, bEvaluate, objToValidate,
                                     vo, checkList, errList);
            m_propSupport.setEvaluateCursor(bEvaluate);
        }
        return -1;
    }

    /**
     * Collects the input Source of each dimension template, edge by edge: m_measSel for the
     * measure dimension and the final template's base for others. Null when the cube has no edges.
     */
    private Source[] _getCubeInputSources(QueryCubeTemplate cube) throws
            MetadataManagerException {
        if ( ( (CubeTemplate) cube).getEdges() == null) return null;
        Iterator edgeIter = ( (CubeTemplate) cube).getEdges().iterator();
        EdgeTemplate edgeTemp = null;
        QueryDimensionTemplate dimTemp = null;
        Vector edgeSourceList = new Vector();
        while (edgeIter.hasNext()) {
            edgeTemp = (EdgeTemplate) edgeIter.next();
            if (edgeTemp != null && edgeTemp.getDimensions() != null) {
                Iterator dimIter = edgeTemp.getDimensions().iterator();
                dimTemp = null;
                while (dimIter.hasNext()) {
                    dimTemp = (QueryDimensionTemplate)dimIter.next();
                    if (dimTemp != null) {
                        if (isMeasure(dimTemp.
                                      getFinalBase().getListTemplate().getDimension()))
                            edgeSourceList.addElement(m_util.m_measSel);
                        else
                            edgeSourceList.addElement(dimTemp.
                                                      getFinalBase().getBase());
                    }
                }
            }
        }
        Source[] retSources = new Source[edgeSourceList.size()];
        for (int i = 0; i < retSources.length; i++) {
            retSources[i] = (Source) edgeSourceList.elementAt(i);
        }
        return retSources;
    }

    /**
     * Clears the local rollback flag first, since successful validation keeps its definitions,
     * then closes every manager.
     */
    private void _cleanUpCursor(SpecifiedCursorManager[] scm) {
        m_localNeedsRollback = false;
        if (scm != null) {
            for (int i = 0; i < scm.length; i++) {
                scm[i].close();
                QueryUtil.olapiOutput(this, scm[i] + ".close()"); // debug
            }
        }
    }

    /**
     * Code 1 means a member check; any other code means a cursor check.
     */
    private int _validateEither(int errToFlag,
                              Object objToValidate,
                              ValidationObject vo,
                              List checkList,
                              List errList)
        throws InvalidStepArgException,MetadataManagerException,QueryException {
        if (errToFlag == 1)
            return _validateMembers(objToValidate, vo, checkList, errList);
        else
            return _validateCursor(objToValidate, vo, checkList, errList);
    }

    /**
     * A selection is checked step by step; an edge by its dimensions' saved selections, with
     * defaults for missing ones; the query edge by edge. Returns true when any part returned
     * errToFlag.
     */
    private boolean _validateEachComponent(int errToFlag,
                                          Object objToValidate,
                                          ValidationObject vo,
                                          List checkList,
                                          List errList)
    throws InvalidStepArgException,MetadataManagerException,QueryException {
        boolean errFound = false;
        Step step = null;
        // handle by type - selection, edge or full query
        if (isSelection(objToValidate)) {
            Selection selection = (Selection) objToValidate;
            for (int s = 0; s < selection.getStepCount(); ++s) {
                step = selection.getStep(s);
                if (_validateEither(errToFlag, step, vo, checkList, errList) ==
                    errToFlag)
                    errFound = true;
            }
            return errFound;
        }
        if (isEdge(objToValidate)) {
            int edge = _getEdge(objToValidate);
            Node[] dimlist = m_validationState.getDimTree().getNode(edge);
            Selection sel = null;
            String dimname = null;
            for (int n = 0; n < dimlist.length; n++) {
                dimname = dimlist[n].getName();
                sel = m_validationState.getSelections().find(dimname);
                // Dimensions without a saved selection are checked with a default one that is not
                // added to the query.
                if (sel == null) { // no selection, create default
                    sel = new Selection(dimname);
                    m_util.assignDefault(sel, null);
                }
                if (_validateEither(errToFlag, sel, vo, checkList, errList) ==
                    errToFlag)
                    errFound = true;
            }
            return errFound;
        }
        if (isQuery(objToValidate)) {
            // Raw edge count covers every edge slot, including null edges.
            int edgeCount = m_validationState.getDimTree().getRawEdgeCount();
            for (int edge = 0; edge < edgeCount; edge++) {
                if (_validateEither(errToFlag, new Integer(edge),
                                    vo, checkList,
                                    errList) ==
                    errToFlag)
                    errFound = true;
            }
            return errFound;
        }
        return errFound;
    }

    /**
     * Keeps both lists at the same index so _validate can pair each object with its code.
     */
    private int _setupValidationReturn(int trueError,Object obj,List checkList,
                                       List errList) {
        checkList.add(obj);
        errList.add(new Integer(trueError));
        return trueError;
    }

    private int _getEdge(Object objToValidate) {
        if (isEdge(objToValidate)) {
            return ((Integer)objToValidate).intValue();
        }
        return -1;
    }

    /* **************************************************************************
     *
     * End Validation routines
     *
     * *************************************************************************
     */
    /* **************************************************************************
     *
     * MainManager implementation
     *
     * *************************************************************************
     */

    /**
     * Removes measures from the cube.
     *
     * @param measures The measures to exclude.
     */
    public synchronized void removeCubeMeasures(String[] measures) throws
            InvalidStepArgException, SelectionException,
            QueryException, MetadataManagerException {

        // Fails with NoQueryDefinedException when no layout exists; no event is fired before
        // queueing.
        checkForQuery();
        Parameter[] params = {
                             new Parameter(measures, String[].class)};

        String routine = "removeCubeMeasures";
        try {
            queueOperation(getPrivateRoutine(routine), params, true, null,
                    routine, params, _getQueryState());
        } catch (InvalidStepArgException isae) {
            throw isae;
        } catch (SelectionException se) {
            throw se;
        } catch (QueryException dse) {
            throw dse;
        } catch (MetadataManagerException de) {
            throw de;
        } catch (Throwable e) {
            getErrorHandler().error(e, getClass().getName(), routine);
        }
    }



    /**
     * Determine whether a dimension is a measures dimension.
     *
     * @param dimname Dimension to check against.
     * @return True if dimension is measures dimension.
     * @throws MetadataManagerException
     */
    public boolean isMeasure(String dimname) throws MetadataManagerException {
        return QueryUtilities.isMeasure(this, dimname);
    }

    /* **************************************************************************
     *
     * End MainManager implementation
     *
     * *************************************************************************
     */
    /* **************************************************************************
     *
     * Private MainManager implementation
     *
     * *************************************************************************
     */

    public void _removeCubeMeasures(String[] measures, Operation userOp,
                                    QueryState before) throws
            InvalidStepArgException, SelectionException,
            QueryException, MetadataManagerException {
        DimTree oldTree = null;
        try {
            oldTree = (DimTree) getDimensionTree().clone();
        } catch (CloneNotSupportedException e) {
            getErrorHandler().error(e, getClass().getName(),
                                    "_removeCubeMeasures");
            return;
        }
        // Action 3 is handed to mergeMeasures.
        if (alterMeasures(3,measures)) {
        }
        boolean dataRevoked = false;
        // When no measures remain, listeners are told data is gone and no data change event
        // follows.
        if (getMeasures() != null && getMeasures().length > 0) {
            _createCubeAndCursor(false, false,false);
        } else {
            _eventHelper(new DataAvailableEvent(this,false,null));
            dataRevoked = true;
        }
        BitSet edges = getDimensionTree().getEdgeDifferences(oldTree);
        _eventHelper(new SelectionChangedEvent(this, new Selection[]{
                findSelection(getMeasureDimension())}));
        addToUndo(userOp, before, _getQueryState());
        if ( m_cubeCursor != null && ( ! dataRevoked )) {
            _eventHelper(new DataChangedEvent(this, true, edges,
                    3,_getDataAccess(m_cubeCursor)));
        }
    }

  // Define a class to hold information about Transactions set for cursors
  protected class ManagerTransaction
  {
    /**
     * Pairs a cursor manager with the transaction it was opened in; close switches to that
     * transaction, closes the manager and returns to the connection's top transaction.
     */
    public ManagerTransaction(SpecifiedCursorManager manager,
                              Transaction transaction)
    {
      _manager = manager;
      _transaction = transaction;
    }

    public SpecifiedCursorManager getCursor()
    { return _manager; }

    public void close()
    {
      // Nothing is closed when either part is missing.
      if ( (_transaction != null) && (_manager != null) )
      {
        try
        {
          Transaction topTrans = getConnectionImpl().getTransaction();
          _forceCurrentTransaction (_transaction);
          _manager.close();
          QueryUtil.olapiOutput(QueryServer.this, _manager + ".close()");
          _forceCurrentTransaction (topTrans);
        }
        catch (ConnectionException e)
        {
          getErrorHandler().error(e, getClass().getName(), "setEvaluateCursor");
        }
      }
    }

    private transient SpecifiedCursorManager _manager = null;
    private transient Transaction _transaction = null;
  }

  /**
   * Set the DataMap that will be used by this object.
   * All Metadata Manager MDOs that are part of the reverse map for this
   * object's current DataMap instance become invalid with the 
   * setting of a new map.
   * @param map the DataMap to use
   * @see oracle.dss.util.DataMap
   */
  public synchronized void setDataMap(DataMap map)
  {
    // The map is tried on a clone of the map support; a rejected map returns without queueing.
    MapSupport tempMS = (MapSupport)m_mapSupport.clone();
    if (!tempMS.setDataMap (map))
      return;

    Parameter[] params = 
    {
      new Parameter(map, DataMap.class)
    };

    try
    {
      queueOperation("_setDataMap", params, true, null, null, null, null);
    }
    catch (Throwable e)
    {
      getErrorHandler().error(e, getClass().getName(), "setDataMap");
    }
  }

  /**
   * Set the DataMap that will be used by this object.
   * All Metadata Manager MDOs that are part of the reverse map for this
   * object's current DataMap instance become invalid with the 
   * setting of a new map.
   * @param map the DataMap to use
   * @see oracle.dss.util.DataMap
   * @exclude
   */
  public void _setDataMap (DataMap map)
  {
    // Applies the map, fires code 4 with it and then a data change with an empty edge set.
    m_mapSupport.setDataMap (map);
    _eventHelper (new StateChangedEvent (this, null,
					 m_mapSupport.getDataMap(),
					 4));
    BitSet edges = new BitSet(3);
    if (m_cubeCursor != null)
      _eventHelper(new DataChangedEvent(this, true, edges, -1, _getDataAccess (m_cubeCursor)));
  }

  /**
   * Set the MetadataMap that will be used by this object for a particular dimension.
   * This method provides the functionality to allow a client application to replace 
   * a Metadata Manager MDO with a Metadata Mananager MDO that has the same identity
   * but different times. This is not allowed directly through a DataMap connection, or
   * the MDOs would no longer be valid and the DataMap instance would have no correspongence
   * to MDO identity.
   * Set the MetadataMap for the specified dimension to map. If MetadataMap is null, uses the
   * default map.
   * @param dimension or null for all dimensions
   * @param map MetadataMap for the given dimension
   * @see oracle.dss.util.MetadataMap
   */
  public synchronized void setMetadataMap(String dimension, MetadataMap map)
    throws QueryException,
    InvalidStepArgException,
    MetadataManagerException,
    SelectionException
  {
    // Do this here to make sure it works before calling in here
    MapSupport tempMS = (MapSupport)m_mapSupport.clone();
    // The map is tried on a clone first, so a rejected map leaves everything unchanged.
    if (!tempMS.setMetadataMap(dimension, map))
      return;

    Parameter[] params = 
    {
      new Parameter(dimension, String.class),
      new Parameter(map, MetadataMap.class)
    };
    	
    try
    {
      queueOperation("_setMetadataMap", params, true, null, null, null, null);
    }
    catch (InvalidStepArgException isae)
    {
      throw isae;
    }
    catch (SelectionException se)
    {
      throw se;
    }
    catch (QueryException dse)
    {
      throw dse;
    }
    catch (MetadataManagerException de)
    {
      throw de;
    }
    catch (Throwable e)
    {
      getErrorHandler().error(e, getClass().getName(), "setMetadataMap");
    }
  }

  /**
   * Set the MetadataMap that will be used by this object for a particular dimension.
   * This method provides the functionality to allow a client application to replace 
   * a Metadata Manager MDO with a Metadata Mananager MDO that has the same identity
   * but different times. This is not allowed directly through a DataMap connection, or
   * the MDOs would no longer be valid and the DataMap instance would have no correspongence
   * to MDO identity.
   * Set the MetadataMap for the specified dimension to map. If MetadataMap is null, uses the
   * default map.
   * @param dimension or null for all dimensions
   * @param map MetadataMap for the given dimension
   * @see oracle.dss.util.MetadataMap
   * @exclude
   */
  public void _setMetadataMap(String dimension, MetadataMap map)
    throws QueryException,
    InvalidStepArgException,
    MetadataManagerException,
    SelectionException
  {
    // Same flow as _applyMetadataMap(String, MetadataMap): apply, fire code 3, mark dirty edges
    // and refresh attributes.
    m_mapSupport.setMetadataMap(dimension,map);
    _eventHelper (new StateChangedEvent (this, dimension, 
					 m_mapSupport.getMetadataMap (dimension),
					 3));
    BitSet edges = new BitSet(3);
    if (dimension == null)
    {
      edges.set(1);
      edges.set(0);
      edges.set(2);
    }
    else
      m_util.setDirtyEdgeBit(getDimensionTree(), edges, dimension, false);
    if (getDimensionTree() != null)
      _updateCube(null, dimension == null ? "" : dimension, false, false, false);
    if (m_cubeCursor != null)
      _eventHelper(new DataChangedEvent(this, false, edges, -1, _getDataAccess (m_cubeCursor)));
  }

  /**
   * Re-executes the query with the selections and aggregation levels used to build
   * the current cube.
   */
  public synchronized void refresh(boolean rebuild)
    throws QueryException,
    InvalidStepArgException,
    SelectionException,
    MetadataManagerException
  {
    String routine = "refresh";
    Parameter[] params =
    {
      new Parameter(new Boolean(rebuild), Boolean.class)
    };
    try
    {
      // Queued with a null routine, so refreshes create no undo entry.
      queueOperation(getPrivateRoutine(routine), params, true, null, null, null, null);
    }
    catch (InvalidStepArgException isae)
    {
      throw isae;
    }
    catch (SelectionException se)
    {
      throw se;
    }
    catch (QueryException dse)
    {
      throw dse;
    }
    catch (MetadataManagerException de)
    {
      throw de;
    }
    catch (Throwable e)
    {
      getErrorHandler().error(e, getClass().getName(), "refresh");
    }
  }

  /**
   * @exclude
   */
  public void _refresh(boolean rebuild)
    throws QueryException,
    InvalidStepArgException,
    SelectionException,
    MetadataManagerException
  {
    // Marks all three edges dirty. With rebuild, clears the Source and measure caches, drops the
    // measure dimension Source and forces the next update to rebuild the whole cube, which happens
    // right here.
    BitSet edges = new BitSet(3);
    edges.set(1);
    edges.set(0);
    edges.set(2);

    if (rebuild)
    {
      // Need to rebuild sources here.  The MDOs in the DataMap
      // refer to MDOs that are valid for the current transaction,
      // and on refresh, we need new MDOs that are known in this
      // new transaction.
      if (m_hashTableMeasures != null)
	    {
        m_sourceCache.clear();
        m_hashTableMeasures.clear();
      }
      m_sourceMeasureDimension = null;
      // Need to make sure we rebuild dimodels
      setAlwaysRebuild(true);
    }

    // Rebuild the cube then tell it to build a view
    if (getDimensionTree() != null)
    {
      // The page is always treated as touched on refresh.
      _updateCube(null,null,true,false,false);
    }
    if (m_cubeCursor != null)
    {
      _eventHelper(new DataChangedEvent(this, true, edges, -1, _getDataAccess (m_cubeCursor)));
    }
  }

  /**
   * Returns the name of the database that this object uses
   * @return String representing database name or null if database was 
   * not specified
   */
  public String getDatabaseName() 
  {
    return _getQueryManagerServer().getMetadataManager().getName();
  }
  
  /**
   * Returns an instance of the "ORB" object used by this client
   * @return ORB instance
   * @see org.omg.CORBA.ORB
   */
  public ORB getORB()
  {
    try
    {
	    // A connection failure is reported and null returned.
	    return getConnectionImpl().getORB();
    } 
    catch (ConnectionException ce)
    {
      getErrorHandler().error(ce, getClass().getName(), "getORB");
    }
    return null;
  }

  /**
   * Returns the state that reflects current Query information 
   * such as measures, selections, and map.
   *
   * @return QueryState current state for this Query instance 
   * @exception CloneException if an error occurs while 
   * consructing QueryState. This error will be useful only in 
   * a distributed environment, when original QueryState could not be copied
   * to a client end. 
   * @see QueryState
   */
  public synchronized QueryState getQueryState() throws CloneException
  {
    return _getQueryState();
  }

  /**
   * Set the state of the Query to be that passed in as an argument.
   *
   * @param state representing a single consistent set of measures, 
   * selections, and map. The MetadataMap objects in the DataMap in state 
   * must be from the same Metadata Manager as the default object. If they 
   * are not, then the call will be ignored, an ErrorEvent wil be raised 
   * with the error code set to IllegalArgException.INVALID_ARG, 
   * and the state of the object will remain unchanged.
   * Throws IllegalArgException if state is null.
   * @exception InvalidStepArgException if the number of selection steps is not
   * equal to the number of dimensions in the Query
   * @exception SelectionException if an invalid property of the Section step is used
   * @exception QueryException if the data provider is not found
   * @exception MetadataManagerException if an error occurs in retrieving MDO
   * @exception IllegalArgException if the QueryState instance is null or is for a query
   * of type other than the one that instance invoked this method; if in a distributed 
   * environment, metadata name is null, no transaction or security instance for this 
   * client
   * @see QueryState
   * @see setDataMap
   */
  public synchronized void setQueryState(QueryState state) 
    throws QueryException,
    InvalidStepArgException,
    SelectionException, 
    MetadataManagerException
  {
    // Fails with NoQueryDefinedException when no layout exists, even before the null state check.
    checkForQuery();
    Parameter[] params = 
    {
      new Parameter(state, QueryState.class)
    };

    if (state == null) 
      throw new IllegalArgException(getQueryManager().getResourceString("Invalid saved Query state"), 
				    1, null);
    try
    {
      // Queued with a StateChangedEvent of code 2 and no undo entry.
      queueOperation("_setQueryState", params, true,
		     new StateChangedEvent(this, null, 2),
                     null, null, null);
    }
    catch (InvalidStepArgException isae)
    {
      throw isae;
    }
    catch (SelectionException se)
    {
      throw se;
    }
    catch (QueryException dse)
    {
      throw dse;
    }
    catch (MetadataManagerException de)
    {
      throw de;
    }
    catch (Throwable e)
    {
      getErrorHandler().error(e, getClass().getName(), "setQueryState");
    }
  }

  /**
   * Null falls back to the state saved by queueOperation; with neither, selections, measures and
   * layout are all cleared.
   */
  protected void restoreState(QueryState state)
  {
    if (state == null && m_beforeState != null)
      state = m_beforeState;

    if (state != null)
    {
      resetSelections(state.getSelections());
      setMeasureList(state.getMeasures());
      setDimensionTree(state.getDimTree());
    }
    else
    {
      resetSelections(new SelectionList());
      setMeasureList(null);
      setDimensionTree(null);
    }
  }

  /**
   * Set the state of the Query to be that passed in as an argument.
   *
   * @exclude
   * @param state representing a single consistent set of measures, 
   * selections, and map. The MetadataMap objects in the DataMap in state 
   * must be from the same Metadata Manager as the default object. If they 
   * are not, then the call will be ignored, an ErrorEvent wil be raised 
   * with the error code set to IllegalArgException.INVALID_ARG, 
   * and the state of the object will remain unchanged.
   * Throws IllegalArgException if state is null.
   * @exception InvalidStepArgException if the number of selection steps is not
   * equal to the number of dimensions in the Query
   * @exception SelectionException if an invalid property of the Section step is used
   * @exception QueryException if the data provider is not found
   * @exception MetadataManagerException if an error occurs in retrieving MDO
   * @exception QueryException if the QueryState instance is null or is for a query
   * of type other than the one that instance invoked this method; if in a distributed 
   * environment, metadata name is null, no transaction or security instance for this 
   * client
   * @see QueryState
   * @see setDataMap
   */
  public void _setQueryState(QueryState state) 
    throws QueryException,
    InvalidStepArgException,
    SelectionException, 
    MetadataManagerException
  {
    // Installs the state and rebuilds the whole cube, since every part may have changed.
    restoreState(state);
    _createCubeAndCursor(false, false, false);  // Update the cube and the pagecube
    // note that this is in fact a specific subcase of the more than one edge changed case
    _eventHelper(new DataChangedEvent(this, -1, _getDataAccess(m_cubeCursor)));
  }

  /**
   * Called by local agent when ending use of this object
   * @exclude
   */
  public void _close()
  {
    // Closes every open cursor manager in its own transaction, ignoring ones already invalid,
    // closes the last set up managers and drops all query state and caches.
    super._close();
    
    // Close all the open cursor managers
    for (Enumeration cursors = m_openCursorManagers.elements(); 
            cursors.hasMoreElements();)
    {
      ManagerTransaction manager = 
        (ManagerTransaction) cursors.nextElement();
      if (manager != null)
      {
        try
        {
          manager.close();
        }
        catch (TransactionalObjectInvalidException toie) {}
        catch (Exception e)
        {
          getErrorHandler().error(e, getClass().getName(), "_close()");
        }
      }
    }
    m_openCursorManagers.removeAllElements();

    if (m_oldManagers != null)
    {
      for (int i=0; i < m_oldManagers.length; i++)
      {
        try
        {
          m_oldManagers[i].close();
        }
        catch (TransactionalObjectInvalidException toie) {}
      }
      m_oldManagers = null;
    }
				
    m_strMeasures = null;
    m_dimensions = null;
    if (m_cube != null)
    {
      m_cube = null;
    }
    if (m_pageCube != null)
    {
      m_pageCube = null;
    }
    m_outputMap = null;
    m_cubeCursor = null;
    m_util = null;
    m_ssm = null;
    if (m_hierarchyAlias != null)
    {
      m_hierarchyAlias.clear();
      m_hierarchyAlias = null;
    }
    if (m_createdAliases != null)
    {
      m_createdAliases.clear();
      m_createdAliases = null;
    }
    if (m_createdSources != null)
    {
      m_createdSources.clear();
      m_createdSources = null;
    }
    if (m_selections != null)
    {
      m_selections.clear();
      m_selections = null;
    }
    m_stateAgent = null;
    m_SPLExecutor = null;
    m_attrs = null;
    if (m_hashTableMeasures != null)
    {
      m_hashTableMeasures.clear();
      m_hashTableMeasures = null;
    }
    if (m_createdMeasures != null)
    {
      m_createdMeasures.clear();
      m_createdMeasures = null;
    }
    if (m_sourceCache != null)
    {
      m_sourceCache.clear();
      m_sourceCache = null;
    }
    m_beforeState = null;
    m_validationState = null;
    m_sourceMeasureDimension = null;
    m_baseState = null;

    // Need to rollback in case there was a transaction created
    // It is not an issue if it is already committed or rolled back
    if (m_trans != null)
    {
      try
      {
        // Rollback errors are ignored; the comment above notes the transaction may already be
        // finished.
        m_trans.rollback();
      }
      catch (Exception e) {}

      try
      {
        // Reset the current transaction to the connection one.
        Transaction topTrans = getConnectionImpl().getTransaction();
        // Makes the connection's top transaction current; m_trans is cleared below, so the next
        // _forceCurrentTransaction(null) begins a new subtransaction.
        _getQueryManagerServer().getTransactionProvider().setCurrentTransaction(topTrans);
      }
      catch (Exception e)
      {
        getErrorHandler().error(e, getClass().getName(), "_close");
      }
    }

    // Clean up olapi variables for next use of this object
    m_trans = null;
  }

  /**
   * Specifies the initial default number of rows and columns in layout.
   * @param numRow number of rows to initially set the default layout to
   * @param numCol number of columns to initially set the default layout to
   */
  public void setDefaultLayoutCounts(int numCol, int numRow)
  {
    // Stored in the property support; _getDataForSelection reads them when building its
    // one-dimension layouts.
    m_propSupport.setDefaultColumnCount(numCol);
    m_propSupport.setDefaultRowCount(numRow);
  }

  /**
   * Returns the data provider used by this object.  This can be used by
   * clients to get at internals of OLAPi such as Drillers.
   * <b>Do not call _close() on the returned DataProvider!</b>
   * @return DataProvider
   */
  public DataProvider getDataProvider()
  {
    try
    {
      // Errors are reported and give null.
      return getConnectionImpl().getDataProvider();
    }
    catch (ConnectionException ce)
    {
      getErrorHandler().error(ce, getClass().getName(), "getDataProvider");
    }
    return null;
  }	

  /**
   * Clears the records of any non-persistent items that may have been created
   * by the query during query execution.
   */
  protected void cleanUpCreatedSources()
  {
    // Need to clean up any non-persistent items that may have been created
    // doing query processing (aggregated, calculated, custom)
    if (m_createdMeasures != null)
      m_createdMeasures.clear();
    // Forgets which cache entries this query created without removing them from the caches, unlike
    // deleteCreatedSources.
    if (m_createdSources != null)
      m_createdSources.clear();
    if (m_createdAliases != null)
      m_createdAliases.clear();
  }

  /**
   * Destroys any non-persistent items that may have been created
   * by the query.
   */
  protected void deleteCreatedSources()
  {
    // This method needs to clean out all the non-persistent measures,
    // aggregations, and calculations
    if (m_createdMeasures != null)
    {
      // Each created measure is removed from the live measure cache before the tracking table is
      // cleared.
      for (Enumeration measures = m_createdMeasures.keys(); measures.hasMoreElements();)
      {
        Object measure = measures.nextElement();
        m_hashTableMeasures.remove(measure);
      }
      m_createdMeasures.clear();
    }
    if (m_createdAliases != null)
    {
      for (Enumeration aliases = m_createdAliases.keys(); aliases.hasMoreElements();)
      {
        Object dimension = aliases.nextElement();
        m_hierarchyAlias.remove(dimension);
      }
      m_createdAliases.clear();
    }
    if (m_createdSources != null)
    {
      for (Enumeration sources = m_createdSources.keys(); sources.hasMoreElements();)
      {
        Object source = sources.nextElement();
        m_sourceCache.remove(source);
      }
      m_createdSources.clear();
    }
    // Dropping the measure dimension Source makes the next lookup rebuild it without the removed
    // measures.
    m_sourceMeasureDimension = null;
  }

  /**
   * Rollback any changes to the object that affect the Query state.
   */
  protected void _rollbackTransaction()
  {
    // Rolls back only when a provider exists, a rollback is pending and the current transaction's
    // status is 0. It then restores the saved state and drops the cubes when no measures remain.
    // The pending flag is cleared either way.
    try
    {
      // A status of 0 means the current transaction is still active
      if ((_getQueryManagerServer().getTransactionProvider() != null) &&
	        (m_needsRollback) &&
	        (_getQueryManagerServer().getTransactionProvider().getCurrentTransaction().getStatus() ==
	        0))  
      {
	      _getQueryManagerServer().getTransactionProvider().rollbackCurrentTransaction();
	      QueryUtil.olapiOutput(this,"rollbackCurrentTransaction()");

	      // Reset to state for earlier transaction
	      // Do this before resetting needsRollback
	      restoreState(null);

        // Need to reset the cube too since it was created with objects
        // that may now be stale.
        if (getMeasures() == null)
        {
	        m_cube = null;
	        m_pageCube = null;
	      }
      }
      m_needsRollback = false;
    }
    catch (Exception e)
    {
      getErrorHandler().error(e, getClass().getName(), "_rollbackTransaction");
    }
  }

  /**
   * Rollback any changes to the object that affect the Query state.
   */
  protected void _rollbackLocalTransaction()
  {
    // Same checks as _rollbackTransaction but with the local flag, and no state is restored.
    try
    {
      if ((_getQueryManagerServer().getTransactionProvider() != null) &&
	        (m_localNeedsRollback) &&
	        (_getQueryManagerServer().getTransactionProvider().getCurrentTransaction().getStatus() ==
	        0))  
      {
	      _getQueryManagerServer().getTransactionProvider().rollbackCurrentTransaction();
	      QueryUtil.olapiOutput(this,"rollbackCurrentTransaction()");
      }
      m_localNeedsRollback = false;
    }
    catch (Exception e)
    {
      getErrorHandler().error(e, getClass().getName(), "_rollbackLocalTransaction");
    }
  }

  /**
   * @exclude
   */
  protected Transaction _forceCurrentTransaction (Transaction trans)
  {
    // With a transaction, makes it current and returns the previous one. With null, begins this
    // query's subtransaction under the connection's top transaction on first use, makes it current
    // and returns the previous one. Callers typically pass null, do their work, then pass the top
    // transaction back. Errors give null.
    Transaction retTrans;
    try
    {
      if (trans != null)
      {
        // Transaction passed in. Set it to the current one.
        retTrans = _getQueryManagerServer().getTransactionProvider().getCurrentTransaction();
        _getQueryManagerServer().getTransactionProvider().setCurrentTransaction (trans);
        QueryUtil.olapiOutput(this,"setCurrentTransaction(" + trans+")");
      }
      else
      {
        if (m_trans == null)
        {
          // First time since creation or close. Set the sub-transaction to the base one.
          if ( (getMetadataManager() != null) && (getConnectionImpl() != null) )
          {
            Transaction topTrans = getConnectionImpl().getTransaction();
            _getQueryManagerServer().getTransactionProvider().setCurrentTransaction(topTrans);
            QueryUtil.olapiOutput(this,"setCurrentTransaction(" + topTrans+")");
          }
          m_trans = _getQueryManagerServer().getTransactionProvider().beginSubtransaction();
          QueryUtil.olapiOutput(this,m_trans + " = beginSubtransaction()");
        }
  
        retTrans = null;
        retTrans = _getQueryManagerServer().getTransactionProvider().getCurrentTransaction();
        _getQueryManagerServer().getTransactionProvider().setCurrentTransaction(m_trans);
        QueryUtil.olapiOutput(this,"setCurrentTransaction(" + m_trans+")");
      }
      return retTrans;
    }
    catch (Exception ce) 
    {
      getErrorHandler().error(ce, getClass().getName(), "_forceCurrentTransaction");
      return null;
    }
  }

  /**
   * Updates all the custom measures in the Selection based on current status of 
   * the persistent aggregation, calculation or custom measure dependency list.
   * @param selection query selection
   * @param nOption one of the following:<br>
   * 1 - replaces aggregated dependency with a runtime measure.<br>
   * 2 - replaces persistent aggregated dependency with an aggregated measure.<br>
   * 0 - reset the custom measures in the selection to the original ones.<br>
   * @return newly updated Selection
   * @see oracle.dss.selection.Selection
   * @see oracle.dss.selection.step.DrillStep
   * @see oracle.dss.selection.step.Step
   * @exception MetadataManagerException if an error occurs
   */
  private Selection updateCustomMeasures(Selection selection, int nOption) 
    throws MetadataManagerException
  {
    // Option 2 works on a clone so the live selection keeps runtime IDs while the persisted copy
    // gets aggregate IDs; options 0 and 1 change the selection itself. Clone failure returns the
    // original unchanged.
    Selection selectionNew = selection;
    if (selection != null)
    {
      try
      {
        if (nOption == 2)
          selectionNew = (Selection) selection.clone();
      }
      catch (CloneNotSupportedException e)
      {
        return selectionNew;
      }

      // Get all steps
      Vector steps = new Vector();
      // Gathers all steps that can carry measure dependencies: ordinary steps, sort steps and the
      // drill step.
      for (int nIndex=0; nIndex < selectionNew.getStepCount(); nIndex++)
        steps.addElement(selectionNew.getStep(nIndex));
      SortSpec spec = selectionNew.getSortSpec();
      if (spec != null)
      {
        for (int i=0; i < spec.getMemberSortStepCount(); i++)
          steps.addElement(spec.getMemberSortStepAt(i));
        for (int i=0; i < spec.getConditionSortStepCount(); i++)
          steps.addElement(spec.getConditionSortStepAt(i));
        if (spec.getHierarchicalSortStep() != null)
          steps.addElement(spec.getHierarchicalSortStep());
      }
      DrillStep ds = selectionNew.getDrillStep();
      if (ds != null)
        steps.addElement(ds);

      // Iterate over all steps
      for (int nIndex=0; nIndex < steps.size(); nIndex++)
      {
        Step step = (Step)steps.elementAt(nIndex);
        Vector vMeasures = step.getMeasureDependencyIDs(getMeasureDimension());
        if (vMeasures == null || vMeasures.isEmpty())
          continue;

        // Iterate over all the measures of the step and change its definition
        for (int nPosition=0; nPosition < vMeasures.size(); nPosition++)
        {
          String strMeasureID = (String)vMeasures.elementAt(nPosition);
          switch (nOption)
          {
            // Option 0 only drops the measure from the cache; the step's dependency list is not
            // rewritten.
            case 0:
              // Remove the measure if it was custom measure
              m_hashTableMeasures.remove(strMeasureID);
              break;
            case 1:
              // An AGG dependency is replaced by the runtime ID stored under that aggregate key.
              String driverType = MMUtilities._getDriverType(strMeasureID);
              if (driverType != null && driverType.equals("AGG"))
              {
                String strMeasureRuntime =
                    (String)m_aggregatedMeasures.get(strMeasureID);
                vMeasures.setElementAt(strMeasureRuntime, nPosition);
              }
              break;
            case 2:
              // A PERSISTENCE dependency is replaced by the aggregate ID stored under that runtime
              // key.
              driverType = MMUtilities._getDriverType(strMeasureID);
              if (driverType != null && driverType.equals("PERSISTENCE"))
              {
                String strMeasureAggregate =
                    (String)m_aggregatedMeasures.get(strMeasureID);
                vMeasures.setElementAt(strMeasureAggregate, nPosition);
              }
              break;
          }
        }
        if (nOption != 0)
          step.setMeasureDependencyIDs(getMeasureDimension(), vMeasures);
      }
    }
    return selectionNew;
  }
    /**
     * Returns the mapped runtime ID for a known AGG ID; any other ID comes back unchanged.
     */
    public String getMeasureRuntime( String strMeasureAggregate )
    {
        String strMeasureRuntime = strMeasureAggregate;

        String driverType = MMUtilities._getDriverType( strMeasureAggregate );

        if ( driverType != null &&
             driverType.equals( "AGG" ) &&
             m_aggregatedMeasures.containsKey( strMeasureAggregate )
        )
            strMeasureRuntime = ( String ) m_aggregatedMeasures.get( strMeasureAggregate );

        return strMeasureRuntime;
    }

    /**
     * For a PERSISTENCE ID, builds an aggregate ID from "AGG" and the position, using the map size
     * when the position is -1, and stores aggregate to runtime if new. With an empty map and -1
     * the ID is built from "0". Other IDs come back unchanged.
     */
    public String getMeasureAggregate( int nPosition, String strMeasureRuntime )
    {
        String strMeasureAggregate = strMeasureRuntime;

        String driverType = MMUtilities._getDriverType( strMeasureRuntime );

        if ( driverType != null && driverType.equals( "PERSISTENCE" ) )
        {
            if ( nPosition == -1 ) nPosition = m_aggregatedMeasures.size();

            Integer intPosition = new Integer( nPosition );

            strMeasureAggregate = MMUtilities._makeUniqueID( "AGG",
                                                             intPosition.toString() );

            if ( !m_aggregatedMeasures.containsKey( strMeasureAggregate ))
                m_aggregatedMeasures.put( strMeasureAggregate, strMeasureRuntime );
        }

        return strMeasureAggregate;
    }

    /**
     * Reuses the aggregate ID already mapped to this runtime ID; otherwise builds one from the
     * position or the map size and stores runtime to aggregate. With two entries and -1, the new
     * ID is built from "2".
     */
    public String getMeasureAggregate( String strMeasureRuntime, int nPosition )
    {
        String strMeasureAggregate = strMeasureRuntime;

        String driverType = MMUtilities._getDriverType( strMeasureRuntime );

        if ( driverType != null && driverType.equals( "PERSISTENCE" ) )
        {

            if ( !m_aggregatedMeasures.containsKey( strMeasureRuntime ) )
            {
                if ( nPosition == -1 ) nPosition = m_aggregatedMeasures.size();

                Integer intPosition = new Integer( nPosition );

                strMeasureAggregate = MMUtilities._makeUniqueID( "AGG",
                                                                 intPosition.toString() );

                m_aggregatedMeasures.put( strMeasureRuntime, strMeasureAggregate );
            }
            else
                strMeasureAggregate = ( String ) m_aggregatedMeasures.get( strMeasureRuntime );
        }

        return strMeasureAggregate;
    }

    /**
     * Rewrites the array in place: option 1 to runtime IDs, 2 to aggregate IDs, anything else
     * leaves it as is. Null results keep the old entry, and a null array is returned unchanged.
     */
    public String[] updateMeasures( String[] strMeasures, int nOption )
    {
        if ( strMeasures != null )
        {
            for ( int nIndex = 0; nIndex < strMeasures.length; nIndex++ )
            {
                String strMeasure = strMeasures[ nIndex ];

                switch ( nOption )
                {
                    // to runtime names
                    case 1:

                        strMeasure = getMeasureRuntime( strMeasure );

                        break;

                    // to aggregate names
                    case 2:

                        strMeasure = getMeasureAggregate( strMeasure, -1 );

                        break;

                    default:

                        break;
                }

                if ( strMeasure != null ) strMeasures[ nIndex ] = strMeasure;
            }

            return strMeasures;
        }

        return strMeasures;
    }

    /**
     * Null unless the object's persistence user object is a CalcStep.
     */
    public CalcStep getCalcStep( MDObject mdObject )
        throws MetadataManagerException
    {
        Object object = null;

        if ( mdObject != null )
        {
            UserObject userObject
                = mdObject.getUserObject( "Persistence Object",
                                          "PERSISTENCE"
                                         );

            if ( userObject != null ) object = userObject.getObject();
        }


        CalcStep calcStep = null;
        
        if(object instanceof CalcStep)
          calcStep = (CalcStep) object;

        return calcStep;
    }

    /**
     * Returns name of the component
     *
     * @return String - specific name, "Query" for example
     */
    public String getTagName()
    {
        return "Query";
    }

    /**
     * Returns a return object that conforms to the standard of parametrs to an XMLifiable object, which is an object node tree
     *
     * @param retCons retrieve context to provide some additional object
     * to assist in the generation of the parameters (such as an XML
     * document object).
     *
     * @return the parameterized object node.
     */
    public Object getXML( XMLContext retCons )
    {
        // Writes DataWanted, the query state with selections left out of its XML, and the property
        // and map support. The state's measures are replaced by the measure dependency IDs of its
        // selections converted to aggregate names.
        ObjectNode root = ( ObjectNode ) super.getXML( retCons );

        root.addProperty( "DataWanted", m_bDataWanted );

        QueryState state = null;


        try { state = _getQueryState (); }

        catch ( CloneException ce )
        {
            getErrorHandler().error( ce, getClass().getName(), "getXML" );
        }


        state.setSelectionsInXML( false );

        //
        //  Measures are written with their aggregate names.
        //

        Vector vstrMeasureIDs = getMeasureDependencyIDs( state );

        if ( vstrMeasureIDs != null && !vstrMeasureIDs.isEmpty() )
        {
            String[] strMeasureIDs = new String[ vstrMeasureIDs.size() ];

            vstrMeasureIDs.copyInto( strMeasureIDs );

            if ( strMeasureIDs != null )
                state.setMeasures( updateMeasures( strMeasureIDs, 2 ) );
        }


        root.addProperty( ( ObjectNode ) state.getXML( retCons ) );

        //
        //  Resets selections.
        //

        state.setSelectionsInXML( true );


        root.addProperty( ( ObjectNode ) m_propSupport.getXML( retCons ) );

        root.addProperty( ( ObjectNode ) m_mapSupport.getXML( retCons ) );


        return root;
    }

    /**
     * Called to initialize a Query component
     *
     * @param env Hashtable containing environment
     * elements to initialize with
     */
    public void initialize( java.util.Hashtable env )
    {
        // Reads the manager under "QueryManager"; persistence mode keeps the properties restored
        // by setXML. Errors are reported.
        if ( env != null )
        {
            QueryManagerServer qmc = ( QueryManagerServer ) env.get( "QueryManager" );

            if ( qmc != null )
            {
                try { _setQueryManager( qmc, true, true ); }

                catch ( Throwable e )
                {
                    getErrorHandler().error( e, getClass().getName(), "initialize" );
                }
            }
        }
    }

    /**
     * Called to initialize the fields of this Object based on the ObjectNode
     *
     * @param node ObjectNode tree containing initializing data
     * @param context retrieve context to provide some additional object
     * to assist in the generation of the parameters (such as an XML
     * document object).
     */
    public void setXML( XMLContext context, Object node )
    {
        // Restores DataWanted (a missing property throws QueryRuntimeException), the measures and
        // layout from the saved state, and the properties and maps. Selections are not set here.
        super.setXML( context, node );

        ObjectNode root = ( ObjectNode ) node;

        try
        {
            m_bDataWanted = root.getPropertyValueAsBoolean( "DataWanted" );
        }

        catch ( NoSuchPropertyException e )
        {
            throw new QueryRuntimeException( _getQueryManagerServer().clientgetResourceString( "Could not find property" ), e );
        }


        QueryState state = new QueryState();


        state.setXML( context, root.getPropertyValueAsObjectNode( "QueryState", true ) );

        setMeasureList( state.getMeasures() );

        setDimensionTree( state.getDimTree() );


        m_propSupport.setXML( context, root.getPropertyValueAsObjectNode( "Properties", true ) );


        MapSupport tempSupport = ( MapSupport ) m_mapSupport.clone();

        m_mapSupport.setXML( context, root.getPropertyValueAsObjectNode( "Maps", true ) );


        // Tells _databaseSet to keep this restored state instead of clearing it.
        m_persistentStateSet = true;
    }

    /**
     * Builds the cube in persistence mode, then clears the flag so later database changes reset
     * state again, and announces the data.
     */
    public void _restartFromPersistence()
        throws Exception
    {
        _createCubeAndCursor( false, true, false );


        m_persistentStateSet = false;


        _eventHelper( new DataAvailableEvent( this, true, _getDataAccess( m_cubeCursor ) ) );
    }

    /**
     * Merges older attributes into the kept ones and stamps type "Query", version 1.
     */
    public PersistableAttributes getPersistableAttributes( PersistableAttributes oldAttrs )
    {
        if ( m_attrs == null )
            m_attrs = new PersistableAttributes();

        if ( oldAttrs != null )
            m_attrs.merge( oldAttrs );


        m_attrs.setObjectType( "Query" );

        m_attrs.setObjectTypeVersion( 1 );


        return m_attrs;
    }

    public void setPersistableAttributes( PersistableAttributes attrs )
    {
        m_attrs = attrs;
    }

    /**
     * Only with a manager set. First records each CalcStep's runtime ID under its sequence
     * position, then converts the measure list and every restored selection to runtime IDs, and
     * finally clears the mapping. A CalcStep unknown to the metadata manager throws
     * QueryRuntimeException.
     */
    public void setPersistableComponents( AggregateInfo[] aggregates )
    {
        if ( aggregates != null &&  m_queryManager != null )
        {
            m_selections = new SelectionList();

            //
            //  Measures are processed before the persistent Selections.
            //

            Vector tempSels = new Vector();

            for ( int i =0; i < aggregates.length; i++ )
            {
                Persistable persistable = aggregates[ i ].getPersistable();

                if ( persistable instanceof Selection )
                    tempSels.addElement( persistable );
                else if ( persistable instanceof CalcStep ) {
                    try
                          {
                        MDObject mdObject =  getMetadataManagerImpl().getMDObject( persistable );


                              if ( mdObject == null )
                              {
                                  QueryRuntimeException queryRuntimeException
                                      = new QueryRuntimeException( "MetadataManager could not load persistable object",
                                                                   null
                                                                 );

                                  getErrorHandler().error( queryRuntimeException,
                                                           getClass().getName(),
                                                           "setPersistableComponents"
                                                         );

                                  throw queryRuntimeException;
                              }

                              String strMeasureRuntime = mdObject.getUniqueID();

                        int nPosition = aggregates[ i ].getSequenceInfo();

                        getMeasureAggregate( nPosition, strMeasureRuntime );
                          }
                          catch ( MetadataManagerException mme )
                          {
                              getErrorHandler().error( mme, getClass().getName(), "setPersistableComponents" );

                              throw new QueryRuntimeException( "MetadataManager could not load persistable object",
                                                               mme
                                                             );
                          }

                }
            }

            // updateMeasures returns a null list unchanged.
            setMeasureList( updateMeasures( getMeasures(), 1 ) );


            Enumeration sels = tempSels.elements();

            while ( sels.hasMoreElements() )
            {
                Persistable persistable = ( Persistable ) sels.nextElement();

                try {
                    updateCustomMeasures(( Selection ) persistable, 1 );
                }
                catch ( MetadataManagerException mme )
                {
                    getErrorHandler().error( mme, getClass().getName(), "setPersistableComponents" );
                }

                m_selections.add( persistable );
            }


            m_aggregatedMeasures.clear();
        }
    }

    /**
     * Lists each aggregated measure's CalcStep with its index, then every selection converted to
     * aggregate IDs, all tagged with nPosition. The array is sized for both; slots whose lookup
     * fails stay null.
     */
    protected AggregateInfo[] _getPersistableComponents( int nPosition )
    {
        int nCount = 0;

        AggregateInfo[] aggregateInfo
            = new AggregateInfo[ m_selections.size() + m_aggregatedMeasures.size() ];

        Enumeration enumeration = m_aggregatedMeasures.keys();

        while ( enumeration.hasMoreElements() )
        {
              try
              {
                String strMeasureRuntime = ( String ) enumeration.nextElement();
                String strMeasureAggregate = ( String ) m_aggregatedMeasures.get( strMeasureRuntime );

                // The index stored with the CalcStep is parsed from the ID part of the aggregate
                // name.
                String strPosition = MMUtilities._extractID( strMeasureAggregate );
                int nIndex = Integer.parseInt( strPosition );

                MDMeasure mdMeasure = ( MDMeasure ) getMDObject( "Unique ID", strMeasureRuntime, "Measure" );

                  aggregateInfo[ nCount ]
                = new AggregateInfo( getCalcStep( mdMeasure ), nIndex );

                nCount++;
              }
              catch ( MetadataManagerException mme )
              {
                  getErrorHandler().error( mme, getClass().getName(), "_getPersistableComponents" );
              }
        }

        Iterator iter = m_selections.iterator();

        while ( iter.hasNext() )
        {
            Selection selection = null;

            try {
                selection = ( Selection ) iter.next();

                //
                //  Persistent Selections use the aggregate names of custom measures.
                //

                selection = updateCustomMeasures( selection, 2 );
            }
              catch ( Exception mme )
              {
                  getErrorHandler().error( mme, getClass().getName(), "_getPersistableComponents" );
              }

            aggregateInfo[ nCount ] = new AggregateInfo( selection, nPosition );

            nCount++;
        }

        return aggregateInfo;
    }

    public AggregateInfo[] getPersistableComponents()
    {
        return _getPersistableComponents( 0 );
    }


    /**
     * Resets selections.
     */
    public void resetSelections(SelectionList sels)
    {
        // Replaces the list reference without touching the cube; callers rebuild afterwards.
        m_selections = sels;
    }

    /**
     * Replaces a selection in most recent Selection argument list
     *
     * @param dimension name of dimension being selected
     * @param sel selection to replace existing selection in most
     *        recent Selection argument list
     */
    public void replSel(String dimension, Selection sel)
    {
        // Replaces the stored selection for its dimension and forces the next _updateCube to
        // rebuild the whole cube.
        m_selections.remove(sel);
        m_selections.add(sel);
        setAlwaysRebuild(true);
    }

    /**
     * Returns the current state of the Query Bean
     *
     * @return QueryState that describes the Query Bean's current state
     */
    protected QueryState _getQueryState() throws CloneException
    {
        // Snapshot of selections, measures and layout; getQueryState and every queued operation
        // use it.
        return new QueryState(m_selections, getMeasures(), getDimensionTree(),this);
    }

    protected QueryEdit getStateAsEdit(
        Operation op,
        QueryState before,
        QueryState after)
    {
        return new QueryEdit(this, op, before, after);
    }

    protected void addToUndo(Operation op,
                             QueryState before,
                             QueryState after)
    {
        // Clears the saved before state once the operation is recorded, so a later rollback
        // restores nothing older.
        m_beforeState = null;
        QueryEdit edit = getStateAsEdit(op, before, after);

        _eventHelper(new UndoAvailableEvent(this, edit));
    }

    /**
     * Checks the measures, merges them with the current list according to action, stores the
     * result and rebuilds the measure selection. For {SALES, COST} the new selection holds a
     * MemberStep with SALES and COST. Returns whether dimensionality changed.
     */
    protected boolean alterMeasures(int action, String[] measures)
        throws InvalidStepArgException, QueryException, MetadataManagerException
    {
        // check measures
        m_util.checkMeasures(measures);

        // merge/replace measures
        measures = m_util.mergeMeasures(action, measures, getMeasures());
        setMeasureList(measures);

        // create new Selection with measure MemberStep
        MemberStep vs = new MemberStep(getMeasureDimension());

        for(int i=0; measures!=null && i<measures.length; ++i)
        {
            vs.addMember(measures[i]);
        }
        Selection sel = new Selection(getMeasureDimension());
        sel.addStep(vs);
        return addSelection(sel, true, measures, true);
    }

    /**
     * Recorded so _close can later close the manager inside its transaction.
     */
    protected void storeCursorManager(SpecifiedCursorManager manager, Transaction trans)
    {
        ManagerTransaction mt = new ManagerTransaction(manager, trans);
        m_openCursorManagers.addElement(mt);
    }

    /**
     * Control whether the cursor and dossier are evaluated on-demand
     * or when getCubeCursor() is called.
     * When the setting is turned on, the query is refreshed.
     *
     * @param evalCursor Control whether the cursor is evaluated on-demand.
     */
    public void setEvaluateCursor(boolean evalCursor)
        throws QueryException, InvalidStepArgException,
               SelectionException, MetadataManagerException
    {
        // Refreshes only when evaluation is switched on from off. The refresh is queued while this
        // query's subtransaction is current, then the top transaction is restored.
        boolean bChanged = (m_propSupport.isEvaluateCursor() != evalCursor);

        super.setEvaluateCursor(evalCursor);

        if (bChanged && evalCursor)
        {
            _forceCurrentTransaction(null);
            refresh(false);

            try
            {
                Transaction topTrans = getConnectionImpl().getTransaction();
                _forceCurrentTransaction(topTrans);
            }
            catch (ConnectionException e)
            {
                getErrorHandler().error(e, getClass().getName(), "setEvaluateCursor");

            }
        }
    }

    /**
     * Sets whether the query is always rebuilt.
     *
     * @param always Flag to control rebuilding.
     */
    public void setAlwaysRebuild(boolean always)
    { m_alwaysRebuild = always; }

    /**
     * Submit the bean values to the server
     *
     * @param qdrCollection - Query data collection
     * @return boolean true if this was successful
     * @throws QueryException
     * @see CubeCursor
     */
    public boolean submit(List qdrCollection) throws QueryException
    {

        // qdrCollection must not be null. Each override is sent as a command of the form
        // "<override>=<value>", and only when an SPL executor is present. The value goes in only
        // as a number, or NA for no value, so no text in it is read as part of the command;
        // any other value fails as a command the server refuses does.
        int iSize = qdrCollection.size();

        QDRoverride qdrOverride;
        String value;
        String command;
        String strMessage;
        String executionLog = "";

        for (int i = 0; i < iSize; i++)
        {
            qdrOverride = (QDRoverride)qdrCollection.get(i);

            // The override's data value is turned to a trimmed string, e.g. " 12.50 " becomes
            // "12.50", and "1e3" is sent as 1000 through BigDecimal.
            value = qdrOverride.getData().toString().trim();

            qdrOverride.setQuery(this);

            // Without an SPL executor the overrides are not sent, but the refresh still runs and
            // true is returned.
            if(m_SPLExecutor != null)
            {
                try
                {
                    command = qdrOverride.toString() + "=" + (value.equalsIgnoreCase("NA") ? value : new java.math.BigDecimal(value).toPlainString());
                    executionLog =  m_SPLExecutor.executeCommand(command);
                }
                catch (ExpressServerException | NumberFormatException e)
                {
                    // The message includes the log of the last successful command, or an empty
                    // string when none ran.
                    strMessage = MessageFormat.format(getQueryManager().getResourceString("submit failed: "),
                            new String[] { executionLog });

                    throw new OLAPException(strMessage, 1, e);
                }
            }
        }
        try
        {
            // The refresh runs after all overrides; its errors are ignored and success is still
            // reported.
            _refresh(false);
        }
        catch(Exception e)
        {}

        return true;

    }


    /**
     * Committs the db changes to the server
     * @throws QueryException
     */
    public boolean commit()  throws QueryException
    {
        // Sends "UPDATE" through the SPL executor when there is one; without one it reports
        // success without doing anything.
        String executionLog = "";
        String strMessage;
        if(m_SPLExecutor != null)
        {
            try
            {
                executionLog = m_SPLExecutor.executeCommand("UPDATE");
            }
            catch (ExpressServerException e)

            {
                strMessage = MessageFormat.format(getQueryManager().getResourceString("commit failed: "),
                                new String[] { executionLog });

                throw new OLAPException(strMessage, 1, e);
            }

        }
        return true;

    }

    /**
     * Reports false without rolling anything back.
     */
    public boolean rollBackChanges()
    {
        return false;
    }

    protected String getInfoBusName()
    {
        return ( "OracleDssServerInfoBus" );
    }

    public String generateDataItemHeader()
    {
        // Builds "infobus:/" followed by bus, class, metadata manager and query names, each ending
        // in "/", e.g. "infobus:/Bus/Class/Db/Q1/".
        return ("infobus:/" +
                getInfoBus().getName() + "/" +
                getClass().getName() + "/" +
                _getQueryManagerServer().getMetadataManager().getName() + "/" +
                getName() + "/" );
    }

    protected String getMeasureDimension() throws MetadataManagerException
    {
        return getMeasureDim().getUniqueID();
    }

    /**
     * Events go through the query manager tagged with this query's ID.
     */
    private synchronized void _eventHelper(QueryEvent event)
    {
        _getQueryManagerServer()._eventHelper(event, getID());
    }

    private ExpressSpecifiedCursorManager[] _setUpCursorsForMainQuery(SourceTemplate[] cubes,
                                                                      CubeCursor[] cursors,
                                                                      boolean pageTouched,
                                                                      boolean checkingEdges,
                                                                      boolean partial,
                                                                      boolean wasNull)
        throws QueryException, MetadataManagerException
    {
        Source[] pageSources = null;
        // Page input Sources are gathered only with a separate page and two templates.
        if (m_separatePage && cubes.length > 1)
        {
            pageSources = _getCubeInputSources((QueryCubeTemplate)cubes[1]);
        }

        ExpressSpecifiedCursorManager[] serverCursors = m_util.setUpCursors(cubes, cursors, pageSources, m_oldManagers,
                                                                            pageTouched, checkingEdges, partial, wasNull);
        // The managers are kept so the next set up can reuse or close them.
        if (serverCursors != null)
        {
            // keep a copy of the managers for the next set up
            m_oldManagers = new ExpressSpecifiedCursorManager[serverCursors.length];
            for (int i = 0; i < m_oldManagers.length; i++)
            {
                m_oldManagers[i] = serverCursors[i];
            }
            return serverCursors;
        }
        return serverCursors;
    }

    private Object queueOperation(String privRoutine, Parameter[] privParams, boolean generatesCursor,
                                  QueryEvent event, String routine, Parameter[] params, QueryState before)
        throws Throwable
    {
        // Saves the before state and fires the request event before queueing. With a routine and a
        // before state, the user Operation and before state are appended to the private
        // parameters: drill's eight become ten, matching _drill's last two parameters. Routines
        // queued with null get only their own parameters.
        m_beforeState = before;
        if (event != null)
        {
            _eventHelper(event);
        }

        Operation userOp = null;
        if (routine != null)
        {
            userOp = new Operation(routine, params, generatesCursor);
        }

        Operation operation = new Operation(privRoutine, privParams, generatesCursor);
        if (userOp != null && before != null)
        {
            // the user operation and the state before it follow the private parameters
            Parameter[] opParams = privParams;
            int length = opParams == null ? 0 : opParams.length;
            Parameter[] newParams = new Parameter[length + 2];
            for (int i = 0; i < length; i++)
            {
                newParams[i] = opParams[i];
            }
            newParams[length] = new Parameter(userOp, Operation.class);
            newParams[length + 1] = new Parameter(before, QueryState.class);
            operation = new Operation(privRoutine, newParams, generatesCursor);
        }
        return getOpQueue().addOperation(operation);
    }

    private OperationQueue getOpQueue()
    {
        return (OperationQueue)m_opQueue;
    }

    private String getPrivateRoutine(String routine)
    {
        // Names the private routine, e.g. "drill" becomes "_drill".
        return "_" + routine;
    }

    public QueryUtilities getQueryUtilities()
    {
        return m_util;
    }

    public void evaluateDBObjectClient(MDObject dbObject)
    {
        evaluateDBObject(dbObject);
    }


	/**
	 * This method updates the measure dimension source list.
	 */
	private Source updateMeasureDimension()
	{
		// Add the OLAPI IDs
		Vector vOlapiIDs = getOlapiMeasures();
		// Puts the OLAPI measure IDs first and the cached custom measure IDs after them; 3 of the
		// first and 2 of the second give a 5-slot array.
		int nOlapiCount = vOlapiIDs != null ? vOlapiIDs.size() : 0;
		
		// Add the Internal IDs
		int nCount = nOlapiCount + m_hashTableMeasures.size();
		String[] strMeasures = new String[nCount];
		int nIndex=0;
		for (nIndex=0; nIndex<nOlapiCount; nIndex++)
			strMeasures[nIndex] = (String)vOlapiIDs.elementAt(nIndex);
			
		Enumeration enumeration = m_hashTableMeasures.keys();
		while (enumeration.hasMoreElements())
			strMeasures[nIndex++] = (String)enumeration.nextElement();
		
		// evaluateMeasures gives null on any failure, which leaves the field null so the next
		// getMeasureDimensionSource tries again.
		m_sourceMeasureDimension = evaluateMeasures(strMeasures);
		
		return m_sourceMeasureDimension;
	}
	
	/**
	 * Resolves each ID through getSourceByID into one list Source; any failure gives null.
	 */
	public Source evaluateMeasures(String[] strMeasures)
	{
		Source sourceMeasure = null;
		if (strMeasures != null)
		{
			try
			{
				int nMeasures = strMeasures.length;
				Source[] sourceMeasures = new Source[nMeasures];
				for (int i=0; i<nMeasures; i++)
					sourceMeasures[i] = getSourceByID(strMeasures[i]);
				sourceMeasure = getDataProvider().createListSource(sourceMeasures);
			}
			catch (Exception e) { return null; }
		}
		return sourceMeasure;
	}
	

/**
 * This method returns the measure dimension Source, building it if needed.
 */
	public Source getMeasureDimensionSource()
	{
		// Built on first use and after any change that clears the field.
		if (m_sourceMeasureDimension == null)
			m_sourceMeasureDimension = updateMeasureDimension();
		return m_sourceMeasureDimension;
	}

	/**
	 * Returns the cached Source for a known measure, or evaluates it after refreshing its
	 * metadata. A new Source is cached, recorded as created, added to the measure's runtime IDs
	 * and folded into the measure dimension. Unknown measures and lookup errors give null.
	 */
	public Source getMeasureSource(String strID)
	{
		Source source = null;
		MDMeasure mdMeasure = null;
		try
		{
			mdMeasure = (MDMeasure) getMDObject("Unique ID",strID,"Measure");
		}
		catch (MetadataManagerException mme)
		{
			getErrorHandler().error(mme, getClass().getName(),"getMeasureSource");
		}
		
		// if the measure was found
		if (mdMeasure != null)
		{
			// check whether we have already created the Source for this measure
			if (m_hashTableMeasures.containsKey(strID))
				return (Source)m_hashTableMeasures.get(strID);
			
			// if not, try to create the measure Source for this ID
			// we need to force the MD Manager to resolve all the references
			try
			{ mdMeasure = (MDMeasure)getMetadataManager().refresh(mdMeasure, 0); } 
			catch (Exception e) {} // ignore the error

			// we need to evaluate the dependencies to get all the actual sources in OLAPI
			source = evaluateDBObject(mdMeasure);
			// Only Sources that evaluated successfully are recorded.
			if (source != null)
			{
				// if the Source is found, we record it in the Measures Dimension of the cursor
				m_hashTableMeasures.put(strID, source);
				
				// also record it as a created measure
				m_createdMeasures.put(strID, source);
				
				Vector vStringVector = mdMeasure.getOLAPIRuntimeIDs();
				if (vStringVector == null)
					vStringVector = new Vector();
				vStringVector.addElement(source.getID());
				mdMeasure.setOLAPIRuntimeIDs(vStringVector);

				// Rebuilt so the new measure appears in the measure dimension list.
				updateMeasureDimension();
			}
		}
		return source;
	}

	/**
	 * Null when the metadata has no measures; measures without an OLAPI metadata ID are skipped.
	 */
	public Vector getOlapiMeasures()
	{

		Vector vstrMeasureIDs = null;
		String strMeasureID = null;
		MDMeasure[] mdMeasures = getMMMeasures();
		if (mdMeasures != null)
		{
			vstrMeasureIDs = new Vector();	
			
			for (int nIndex=0; nIndex<mdMeasures.length; nIndex++)
			{
				strMeasureID = mdMeasures[nIndex].getOLAPIMetadataID();
			
				if (strMeasureID != null)
					vstrMeasureIDs.addElement(strMeasureID);	
			}	
			return vstrMeasureIDs;
		}

		return vstrMeasureIDs;
	}

	/**
	 * Marks every selection and the property support as at base, then keeps a snapshot that later
	 * state strings are compared against; a snapshot failure keeps the old one.
	 */
	public void setBaseState()
	{
		// set Selection base states
		if (m_selections != null)
		{
			Selection currSel;
			for (Iterator list = m_selections.iterator(); list.hasNext();)
			{
				currSel = (Selection) list.next();
				currSel.setBaseState();
			}
		}

		// other settings base states..
		m_propSupport.setBaseState(); // property support
		
		try
		{
			m_baseState = _getQueryState();
		}
		catch (CloneException e)
		{
		}
	}

	/**
	 * Acts only when the given string differs from the current getState. A non-blank string is
	 * parsed with the state character map; a blank or null one resets to the base state.
	 */
	public void setState(String xml)
	{
		ObjectNode stateNode = null;

		initStateCharacterMap();

		if (Utility.compareObj(xml, getState())== false)
		{
			// if state is not null or empty string
			if ((xml != null) && (xml.trim().equals("") == false))
			{
				
				try
				{
					XMLObjectReader _xmlReader = new XMLObjectReader(xml);
					ObjectNode _node = _xmlReader.readObjectNode(m_stateCharacterMap);
					setStateAsObjectNode(_node);
				}
				catch (Throwable e) // Catch-all.
				{
					getErrorHandler().error(e, this.getClass().getName(), new String("setState") );
				}
			}
			// If state is null, reset to internal base state
			else
			{
				setStateAsObjectNode(null);
			}
		}
	} // end setState(String xml)
		
	/**
	 * Returns "" when nothing differs from the base state.
	 */
	public String getState()
	{
		String state = "";
		
		initStateCharacterMap();
		
		try
		{
			ObjectNode stateNode = getStateAsObjectNode();
			//Put state node as state string
			if (stateNode != null)
			{
				XMLObjectWriter _xmlWriter = new XMLObjectWriter();
				_xmlWriter.writeObjectNode(stateNode, m_stateCharacterMap);
				state = _xmlWriter.toString();
			}
		}
		catch (Throwable e) // Catch-all.
		{
			getErrorHandler().error(e, this.getClass().getName(), new String("getState") );
		}
		return  state;		
	}

	/**
	 * Rebuilds layout, measures, properties and selections from a diff over the base state. A
	 * property change refreshes right away. The new state is installed only when layout, measures
	 * or selections differ from the current ones.
	 */
	protected void setStateAsObjectNode(ObjectNode objNode)
	{
		DimTree dimensions = null;
		String layoutState = null;
		
		// get the dimension tree
		if (m_baseState != null)
			dimensions = m_baseState.getDimTree();
		if (objNode != null)
		{
			try { layoutState = objNode.getPropertyValueAsString("L"); }
			catch (NoSuchPropertyException nspe) {}
		}
		// if there is a state for layout
		if (layoutState != null)
		{
			// A layout in the diff replaces the base layout.
			dimensions = new DimTree();
			dimensions.setStateAsString(layoutState);
		}

		//getting measures. @see getStateAsObjectNode()
		String[] measures = retrieveStringArray(objNode, "M");
		// if the measures state were not found, then use the base state measures
		if (measures == null && m_baseState != null)
			measures = m_baseState.getMeasures();

		String propertiesState = null;
		if (objNode != null)
		{
			try { propertiesState = objNode.getPropertyValueAsString("P"); }
			catch (NoSuchPropertyException nspe) {}
		}
		// if the state of the properties was changed
		String oldPropertiesState = m_propSupport.getState();
		// Properties are compared as strings, so unchanged properties cause no refresh.
		if (Utility.compareObj(oldPropertiesState, propertiesState) == false)
		{
			m_propSupport.setState(propertiesState);
			
			try	{ refresh(false); }
			catch (Throwable e)
			{
				getErrorHandler().error(e, this.getClass().getName(), new String("setStateAsObjectNode") );
			}
		} // end properties

		// getting selections
		SelectionList baseSelections = null;
		SelectionList selections = null;
		if (m_baseState != null)
			baseSelections = m_baseState.getSelections();

		ContainerNode selectionsNode = null;
		if (objNode != null)
			selectionsNode = objNode.getContainer("S");
		// Without a selections container the base selections are used unchanged.
		if ((selectionsNode != null))
		{
			Enumeration selectionStates = selectionsNode.getContainedObject();
			Hashtable selectionChangesTable = new Hashtable();
			String measureDimension = null;

			try { measureDimension = getMeasureDimension(); }
			catch (Exception e)
			{ getErrorHandler().error(e, this.getClass().getName(), new String("setStateAsObjectNode") ); }

			// create a selections changes table with keys as selection's dimension names and selection state nodes as values
			while (selectionStates.hasMoreElements())
			{
				ObjectNode selectionNode = (ObjectNode)selectionStates.nextElement();
				try
				{	
					// Selection nodes are keyed by their dimension name, stored under "D".
					String dimension = selectionNode.getPropertyValueAsString("D");
					selectionChangesTable.put(dimension, selectionNode);
				}
				catch (NoSuchPropertyException nspe) {}
			}

			Node[][] dimTree = null;
			if (dimensions != null)
			{
				try { dimTree = dimensions.getDimTree(); }
				catch (CloneNotSupportedException cnse)
				{ getErrorHandler().error(cnse, this.getClass().getName(), new String("setStateAsObjectNode") ); }
			}
			
			// now let's parse the dimTree
			Selection selection = null;
			selections = new SelectionList();
			Vector outerDimensions = null;
			Vector outerDimHierarchies = null; // and their hiers

			if (dimTree != null)
			{
				// Selections are rebuilt in layout order; the dimensions before each one on the
				// same edge are its outer dimensions, so on an edge holding A, B, C the selection
				// for C gets {A, B}.
				for (int edge = 0; edge < dimTree.length; edge++)
				{
					outerDimensions = new Vector();
					outerDimHierarchies = new Vector();

					for (int node = 0; node < dimTree[edge].length; node++)
					{
						String dimension = dimTree[edge][node].getName();
						ObjectNode selectionNode = (ObjectNode)selectionChangesTable.get(dimension);
						// if there is a selection at base state
						if (baseSelections != null)
							selection = baseSelections.find(dimension);

						// if the selection for this dimension was changed
						if (selectionNode != null)
						{
							// if there is no selection at base state, create a new one
							if (selection == null)
								selection = new Selection(dimension);

							// The outer dimensions and their hierarchies are passed so the diff
							// can be applied in context.
							String[] outerDims = new String[outerDimensions.size()];
							outerDimensions.copyInto(outerDims);
							String[] outerHiers = new String[outerDimHierarchies.size()];
							outerDimHierarchies.copyInto(outerHiers);
							
							selection.setStateAsObjectNode(selectionNode, measureDimension, outerDims, outerHiers);
							
							// set favorites
							updateFavoriteSteps(selection);
						}

						// Every dimension in the layout gets a selection, either rebuilt from the
						// diff or taken from the base.
						selections.add(selection);
						outerDimensions.addElement(dimension);
						outerDimHierarchies.addElement(selection.getHierarchy());
					} // for node
				} // for edge
			}
		} // end selections
		// if no selections change their states
		else
			selections = baseSelections;

		// constructing and setting queryState
		if (((dimensions != null && !dimensions.equals(m_dimensions)))
			|| !QueryUtil.compareStringVectors(measures, m_strMeasures)
			|| ((selections != null) && (!selections.contentEqual(m_selections))) )
		{
			try
			{
				QueryState newState = new QueryState(selections, measures, dimensions, this);
				_setQueryState(newState);
			}
			catch (Throwable e)
			{
				getErrorHandler().error(e, this.getClass().getName(), new String("setStateAsObjectNode") );
			}
		} // end queryState
	}

	/* The node names and property names are used for the following:
	 * L- layout state
	 * M- measures
	 * P- properties
	 * Q- query runtime state
	 * S- selections
	 * D- dimension
	 */
	protected ObjectNode getStateAsObjectNode()
	{
		// Writes only what differs from the base: layout under L, measures under M, properties
		// under P whenever the property support has any state, and changed selections under S.
		// Returns null when nothing differs.
		ObjectNode state = new ObjectNode("Q");
		boolean stateChanged = false;
		DimTree baseLayout = null;
		
		if (m_baseState != null)
			baseLayout = m_baseState.getDimTree();
		
		if ((baseLayout != null) && (!baseLayout.equals(m_dimensions)))
		{
			try
  			{ state.addProperty("L", m_dimensions.getStateAsString()); }
			catch (CloneNotSupportedException e)
			{
				getErrorHandler().error(e, this.getClass().getName(), new String("getStateAsObjectNode") );
			}
		  	stateChanged = true;
		}

		// get base measures array
		String[] baseMeasures = null;
		if (m_baseState != null)
			baseMeasures = m_baseState.getMeasures();

		// add measures if there is some change from base ones
		if (!QueryUtil.compareStringVectors(baseMeasures, m_strMeasures))
		{
			state.addProperty("M", convertArrayToString(m_strMeasures));
			stateChanged = true;
		}
		
		String propState = m_propSupport.getState();
		if (propState != null)
		{
			state.addProperty("P", propState);
			stateChanged = true;
		}

		SelectionList baseSelections = null;
		if (m_baseState != null)
			baseSelections = m_baseState.getSelections();

		if (m_selections != null && !m_selections.contentEqual(baseSelections))
		{
			ContainerNode selectionsNode = null;
			Selection currSel;

			for (Iterator list = m_selections.iterator(); list.hasNext();)
			{
				currSel = (Selection) list.next();

				// Each selection writes its diff relative to the dimensions outside it on its
				// edge.
				String[] outerDimensions = m_dimensions.getOuterDimensions(currSel.getDimension());
				ObjectNode selState = currSel.getStateAsObjectNode(outerDimensions);
				if (selState != null) // if the selection changes the state object node is not null
				{
					if (selectionsNode == null)
						selectionsNode = new ContainerNode("S");
					selectionsNode.addContainedObject(selState);
					stateChanged = true;
				}
			} // end for
			if (selectionsNode != null)
			{
				state.addContainer(selectionsNode);
				stateChanged = true;
			}
		}
		// if something changed return the node otherwise return null
		if (stateChanged)
			return(state);
		return(null);
	}

	/*
	 * trying to set the transient fields of the FavoriteStep and its Selection
	 * that may not be accessible after being read from the repository.
	 */
	protected void updateFavoriteSteps(Selection sel)
	{
		// Fills in favourite selections that are not loaded yet by looking up their saved path
		// through the metadata root; lookup errors are reported and the step is left as it was.
		if (sel == null)
			return;
		if (sel.getStepCount() <= 0)
			return;

		//check the steps of every selection
		for (int i = 0; i < sel.getStepCount(); i++)
		{
			//look for favorites
			if (sel.getStep(i) instanceof FavoriteStep)
			{
				FavoriteStep favoriteStep = (FavoriteStep)sel.getStep(i);
				
				String favoritePath = favoriteStep.getSelectionID();
				
				// check whether the Selection is not set and has a mdobject id to resolve the lookup
				if (favoriteStep.getSelection() == null && 
					favoritePath != null && !favoritePath.equals(""))
				{
					try
					{
						Selection favorite = (Selection)getMetadataManager().getMDRoot().lookup(favoritePath);
						favoriteStep.setSelection(favorite);
					}
					catch (Exception e)
					{ getErrorHandler().error(e, this.getClass().getName(), "updateFavoriteSteps"); }
				}
			}
		}
	}

	/**
	 * Joins with "*", e.g. {"A","B","C"} gives "A*B*C" and an empty array gives "".
	 */
	protected static String convertArrayToString(String []values)
	{
		StringBuffer strValues = new StringBuffer();
		for (int i = 0; i < values.length; i++)
		{
			strValues.append(values[i]);
			if (i < values.length - 1)
				strValues.append("*");
		}
		return strValues.toString();
	}

	// return null if the property is missing, otherwise string[]
	protected static String[] retrieveStringArray(ObjectNode objNode, String propertyName)
	{
		// Null when the property is missing. StringTokenizer skips empty pieces, so "A**B" gives
		// {"A","B"}.
		Vector values = null;
		// retrieve array of strings as the states of the vectors
		if (objNode != null)
		{
			try
			{
				String strValues = objNode.getPropertyValueAsString(propertyName);

				StringTokenizer st = new StringTokenizer(strValues, "*");

				values = new Vector();
				while (st.hasMoreTokens())
				{
					values.addElement(st.nextToken());
				}
			}
			catch (NoSuchPropertyException nspe) {}
		}
		String [] arrValues = null;
		if (values != null)
		{
			arrValues = new String[values.size()];
			values.copyInto(arrValues);
		}
		return arrValues;
	}
	
	/**
	 * Built once and used by both getState and setState, so the same mappings apply when writing
	 * and reading.
	 */
	protected void initStateCharacterMap()
	{
		if (m_stateCharacterMap == null)
		{
			m_stateCharacterMap = new CharacterMap();
			m_stateCharacterMap.addMapping(MMUtilities._makeUniqueID("MDM", ""), "@M");
			m_stateCharacterMap.addMapping(MMUtilities._makeUniqueID("PERSISTENCE", ""), "@P");
			m_stateCharacterMap.addMapping("<", "@0");
			m_stateCharacterMap.addMapping(">", "@1");
			m_stateCharacterMap.addMapping("/", "@2");
			m_stateCharacterMap.addMapping("?", "@3");
			m_stateCharacterMap.addMapping("=", "@4");
			m_stateCharacterMap.addMapping("\"", "@5");
		}
	}

	/**
		 * This method computes the dependencies of measures on a selection.
		 * 
		 * @param selection
		 * @return a vector holding all measure dependencies
		 */
		private Vector getMeasureDependencyIDs(Selection selection) throws MetadataManagerException
		{
			// Collects dependencies from steps, then sort steps, then the drill step, without
			// removing duplicates.
			Vector vstrMeasureIDs = new Vector();
			if (selection == null)
				return vstrMeasureIDs;
			
			// 1) Find dependencies in steps only
			if ( selection != null )
			{
				for (int nIndex=0; nIndex<selection.getStepCount(); nIndex++)
				{
					Step step = selection.getStep(nIndex);
					if (step != null)
					{
						Vector vstrMeasureStepIDs = step.getMeasureDependencyIDs(getMeasureDimension());
						if ( vstrMeasureStepIDs != null )
							vstrMeasureIDs.addAll(vstrMeasureStepIDs);
					}
				}
			
				// 2) Find dependencies in sort specifications
				SortSpec sortSpec = selection.getSortSpec();
				if (sortSpec != null)
				{
					Vector vstrMeasureSortIDs = null;
					
					// Find dependencies in member sort steps
					for (int i=0; i<sortSpec.getMemberSortStepCount(); i++)
					{
						vstrMeasureSortIDs = sortSpec.getMemberSortStepAt(i).getMeasureDependencyIDs(getMeasureDimension());
						if ( vstrMeasureSortIDs != null )
							vstrMeasureIDs.addAll(vstrMeasureSortIDs);
					}
					
					// Find dependencies in condition sort steps
					for (int i=0; i<sortSpec.getConditionSortStepCount(); i++)
					{
						vstrMeasureSortIDs = sortSpec.getConditionSortStepAt(i).getMeasureDependencyIDs(getMeasureDimension());
						if ( vstrMeasureSortIDs != null )
							vstrMeasureIDs.addAll(vstrMeasureSortIDs);
					}
					
					// Find dependencies in hierarchical sort step
					if ( sortSpec.getHierarchicalSortStep() != null )
					{
						vstrMeasureSortIDs = sortSpec.getHierarchicalSortStep().getMeasureDependencyIDs(getMeasureDimension());
						if ( vstrMeasureSortIDs != null )
							vstrMeasureIDs.addAll(vstrMeasureSortIDs);
					}
				}
			}

			// 3) Find dependencies in drill step
			DrillStep drillStep = selection.getDrillStep();
			if ( drillStep != null )
			{
				Vector vstrMeasureDrillIDs = drillStep.getMeasureDependencyIDs(getMeasureDimension());
				if ( vstrMeasureDrillIDs != null )
					vstrMeasureIDs.addAll(vstrMeasureDrillIDs);
			}
			return vstrMeasureIDs;
		}
		
		private Vector getMeasureDependencyIDs(QueryState queryState)
		{
			// Combines the dependencies of every selection in the state; a selection that fails is
			// reported and skipped.
			Vector vstrMeasureIDs = new Vector();
			if (queryState == null)
				return vstrMeasureIDs;

			SelectionList selectionList = queryState.getSelections();
			
			Iterator iterator = selectionList.iterator();
			while (iterator.hasNext())
			{
				Selection selection = (Selection)iterator.next();
				
				try
				{
					Vector vstrMeasureSelectionIDs = getMeasureDependencyIDs(selection);
					if ( vstrMeasureSelectionIDs != null )
						vstrMeasureIDs.addAll(vstrMeasureSelectionIDs);
				}
				catch (MetadataManagerException mme)
				{ getErrorHandler().error(mme, "QueryServer", "getMeasureDependencyIDs"); }
			}
			
			return vstrMeasureIDs;
		}
}

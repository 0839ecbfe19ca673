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
import oracle.dss.util.Parameter;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.xml.CharacterMap;
import oracle.express.olapi.data.full.ExpressSpecifiedCursorManager;
import oracle.express.spl.SPLExecutor;
import oracle.olapi.data.source.Source;
import oracle.olapi.transaction.Transaction;

/**
 * Server-side query that resolves dimensions, hierarchies and measures to OLAP API sources and
 * keeps its cube and cursor in step with selection changes.
 */
public class QueryServer extends Query implements MainManager, DrillManager, LayoutManager, SelectionManager,
    WritebackWorker, Serializable, DrillConstants {

  private static final int MEASURE_REMOVE = 0;
  private static final int MEASURE_AGG_TO_RUNTIME = 1;
  private static final int MEASURE_RUNTIME_TO_AGG = 2;
  private static final String AGG = "AGG";
  transient protected boolean m_needsRollback = false;
  transient protected boolean m_localNeedsRollback = false;

  transient protected boolean m_noUpdate = false;

  public static final String QUERY_INFOBUS_NAME = "OracleDssServerInfoBus";
  /**
   * Both time-level IDs start with "+", which getSourceByID also uses to split a hierarchy prefix
   * from the ID.
   */
  public static final String TIME_FIRST_LEVEL_SOURCE = "+%QueryTimeFirstLevelSource%";
  public static final String TIME_LAST_LEVEL_SOURCE = "+%QueryTimeLastLevelSource%";
  private boolean m_bDataWanted = true;
  private QueryManagerServer m_queryManager = null;
  protected transient QueryUtilities m_util = null;
  private transient Hashtable m_hierarchyAlias = new Hashtable();
  private transient Hashtable m_createdAliases = new Hashtable();
  private transient Hashtable m_createdSources = new Hashtable();
  private transient Hashtable m_createdMeasures = new Hashtable();

  protected DimTree m_dimensions;
  protected String[] m_strMeasures;
  protected SelectionList m_selections = new SelectionList();
  private CubeCursor m_cubeCursor = null;
  private transient SourceStepMap m_ssm = null;
  Transaction m_trans = null;
  /**
   * The query manager still has to be set; getQueryManager throws until it is.
   */
  public QueryServer() {
    m_util = new QueryUtilities(this);
    m_opQueue = new OperationQueue(true, null, getID());
  }

  public QueryServer(QueryManagerServer qm) throws Exception
  {
    this();
    setQueryManager(qm);
  }

  public void setMDCACHE(boolean value) {
      this.MDCACHE = value;
  }

  public void setSeparatePage(boolean value) {
      this.m_separatePage = value;
  }

  transient protected QueryCubeTemplate m_cube = null;
  transient protected QueryCubeTemplate m_pageCube = null;
  transient protected OutputMap m_outputMap = null;
  protected StateAgent m_stateAgent = null;

  protected Vector m_openCursorManagers = new Vector();

  transient protected SPLExecutor m_SPLExecutor = null;

  transient private ExpressSpecifiedCursorManager[] m_oldManagers = null;
  transient private PersistableAttributes m_attrs = null;
  private boolean m_persistentStateSet = false;

  transient private boolean m_alwaysRebuild = false;

  transient private QueryState m_beforeState = null;
  transient private QueryState m_validationState = null;
  private Hashtable m_hashTableMeasures = new Hashtable();
  transient protected Source m_sourceMeasureDimension = null;
  transient private Hashtable m_aggregatedMeasures = new Hashtable();

  protected static final String STATE_NAME = "Q";
  protected static final String LAYOUT_STATE = "L";
  protected static final String MEASURES_STATE = "M";
  protected static final String SELECTIONS_STATE = "S";
  protected static final String PROPERTIES_STATE = "P";
  protected static final String LIST_DELIMITER = "*";

  transient private QueryState m_baseState = null;
  transient protected CharacterMap m_stateCharacterMap = null;
  /**
   * Filled only when MDCACHE is on.
   */
  transient private Hashtable m_sourceCache = new Hashtable();

  /**
   * Exceptions are rethrown to the caller, while Errors are reported to the error handler and not
   * thrown.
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
   * Drilling, fetch size and page settings are copied from the manager only outside persistence.
   * The query registers with the manager before any database setup.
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

    m_queryManager = qm;

    getQueryManager().addQuery(this);

    getOpQueue().setQueryManager(qm);
    if (qm != null  && qm.isDatabaseAvailable()){
        // _databaseSet runs with m_persistentStateSet forced to true, and the previous value is
        // put back afterwards.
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
    if (m_queryManager == null) {
      throw new QueryRuntimeException("QueryManager has not been set", null);
    }
    return m_queryManager;
  }

  /**
   * A null dimension is rejected here. The work runs as "_setUniverseSelection" through the
   * operation queue. Checked exceptions pass through and anything else goes to the error handler.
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
   * Order matters: store the universe, announce the state change, work out the dirty edges,
   * rebuild the cube, then announce the data change. The data change is sent only when a cursor
   * exists.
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
    if (getDimensionTree()!=null) {
      Selection sel = findSelection(dimension);
      _updateCube(new Selection[] {sel}, null, false, sel.isTupleSelection(), false);
    }
    if (m_cubeCursor!=null) {
        _eventHelper(new DataChangedEvent(this, false, edges, 3, _getDataAccess(m_cubeCursor)));
    }
  }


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
   * True only for server type "OLAPServer"; a null type gives false.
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
   * One alias is kept per dimension and hierarchy pair, keyed as "dim.hierarchy". For example
   * "Geography" and "Standard" give "Geography.Standard". Each new alias is also recorded in
   * m_createdAliases.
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
   * Precedence: the universe selection when useUniverse is set and one exists, then the aliased
   * hierarchy for a non-empty hierarchy name, else the dimension's own source.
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

    if (hierarchy != null && !hierarchy.equals("")) {
          return getAliasedHierarchy(dimName, hierarchy);
    }

    // if not using hierarchy's source, just use the top level source from
    // metadata

        return getSourceByID(dimName);

  }

  /**
   * The copy never shares the cube, output map or cursor. They are rebuilt under a null
   * transaction, and the copy then switches to the connection's top-level transaction. Any failure
   * surfaces as CloneNotSupportedException.
   */
  public void copyQueryInto(QueryServer qs,
                            boolean callSuperclass,
                            boolean evaluateCursor)
      throws CloneNotSupportedException {
      if (callSuperclass) {
            super.copyQueryInto(qs, evaluateCursor);
      }

      qs.m_alwaysRebuild = this.m_alwaysRebuild;
      // set query manager
      qs.m_queryManager = this.m_queryManager;
      // bDataWanted
      qs.m_bDataWanted = this.m_bDataWanted;
      //clone dimension tree
      if (getDimensionTree() != null) {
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
          qs._forceCurrentTransaction(null);
              qs._createCubeAndCursor(false, false, false);

          // announce data access on the new cursor.
         _eventHelper(new DataAvailableEvent(qs, true, _getDataAccess(qs.m_cubeCursor)));
      }
      catch (Exception e) {
          throw new CloneNotSupportedException(e.getMessage());
      }
      try {
          Transaction topTrans =(Transaction) this.getConnectionImpl().getTransaction();
          qs._forceCurrentTransaction(topTrans);
      }
      catch(ConnectionException ce)
      {
          throw new CloneNotSupportedException(ce.getMessage());
      }
    }

  }
  /**
   * This query runs under a null transaction during the superclass clone and the copy, then
   * returns to the connection's top-level transaction.
   */
  public Object clone(boolean evaluateCursor)
      throws CloneNotSupportedException {
      Object q;

      _forceCurrentTransaction(null);

      QueryServer qs;

      qs = (QueryServer) super.clone(evaluateCursor);
      copyQueryInto(qs, false, evaluateCursor);
      try {
          Transaction topTrans =(Transaction) this.getConnectionImpl().getTransaction();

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
   * The cursor is evaluated only if the evaluate-cursor property says so.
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
  public MetadataManagerImpl getMetadataManagerImpl() {
    return (MetadataManagerImpl) getMetadataManager();
  }


  /**
 * Passes the unique IDs of the object's dependents to the step as measure dependencies.
 * @param mdObject the destination MDObject for which to obtain dependents.
 * @param step the destination Step for which to specify measure dependencies.
 */
private void updateDependentObjects(MDObject mdObject, Step step) throws MetadataManagerException {
  if (mdObject == null || step == null) {
    return;
  }
  OrderedHashtable orderedHashtable = mdObject.getDependentID();
  if (orderedHashtable != null) {
    Vector vstrIDs = new Vector();
    Enumeration enumeration = orderedHashtable.keys();
    while (enumeration.hasMoreElements()) {
      // Keys of the dependent table must be Integers; anything else fails the cast.
      int nIndex = (Integer) enumeration.nextElement();
      MDObject mdObjectDependent = mdObject.getDependent(nIndex);
      // Each key resizes the vector to that index plus one, so slots follow dependent indexes.
      // Keys 0 and 2, in that order, give size 3 with slot 1 left null.
      vstrIDs.setSize(nIndex+1);
      vstrIDs.setElementAt(mdObjectDependent.getUniqueID(), nIndex);
    }
    step.setMeasureDependencyIDs(getMeasureDimension(), vstrIDs);
  }
}

/**
 * Returns null for a null object, for a measure, or when no stored Step exists under the
 * "Persistence Object" user object. Any exception during evaluation goes to the error handler and
 * also yields null.
 */
private Source evaluateDBObject(MDObject mdObject) {

    Source source = null;
    if (mdObject != null) {

      try {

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
   * Metadata lookup comes first and the measure lookup second. Null means neither knows the ID.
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
   * Resolves an ID to a source and throws InvalidMetadataException for a null or empty ID. Measure
   * IDs resolve to the measure dimension source. Other IDs go to metadata directly, or through
   * m_sourceCache when MDCACHE is on.
   */
  public Source getSourceByID(String strID) throws QueryException {
    Source source = null;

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
                  if (id.equals(TIME_FIRST_LEVEL_SOURCE) || id.equals(TIME_LAST_LEVEL_SOURCE)) {
                    String[] list = (String[])_getQueryManagerServer().getStoredObject(id);
                    if (list == null) {
                      // One query yields both the first and last level lists, so both are stored
                      // on the manager and a later request for either one skips the query.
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
                    source = getDataProvider().createListSource(list);
                  }
                  else {
                    source = _getSource(strID);
                  }
                  if (source != null) {
                    // The cache key is the full ID, hierarchy prefix included, and the entry is
                    // also recorded in m_createdSources.
                    m_sourceCache.put(strID, source);
                    m_createdSources.put(strID, source);
                  }
                }
            }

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
}

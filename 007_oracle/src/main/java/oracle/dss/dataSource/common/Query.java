package oracle.dss.dataSource.common;

import com.sun.java.util.collections.List;

import java.beans.PropertyChangeEvent;
import java.util.BitSet;
import java.util.Hashtable;
import java.util.Vector;

import javax.infobus.InfoBus;
import javax.infobus.InfoBusEventListener;

import oracle.dss.datautil.QueryAccess;
import oracle.dss.datautil.QueryContext;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.metadataManager.common.MetadataManagerServices;
import oracle.dss.selection.OlapQDR;
import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataDirectorListener;
import oracle.dss.util.DataMap;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.QDR;
import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.ObjectNode;

/**
 * The base of the query component: the query's identity and manager, its
 * properties and maps, its listeners and the operation queue through which
 * its changes run. The server query does the work of the layout,
 * selection and drill calls declared here.
 */
public abstract class Query implements oracle.dss.util.DataSource, Persistable, QueryContext, oracle.dss.util.LayoutContext, InfoBusEventListener, java.io.Serializable, Cloneable
{
  /** The name of the InfoBus a query joins unless told otherwise. */
  public static final String DEFAULT_INFOBUS = "oracle.dss.dataSource";

  protected int m_id = -1;
  protected String m_name = null;
  protected transient QueryManager m_qm = null;
  public PropertySupport m_propSupport = new PropertySupport(this);
  protected MapSupport m_mapSupport = new MapSupport();
  protected transient Hashtable m_mdObjectCache = new Hashtable();
  protected boolean MDCACHE = true;
  protected transient BaseOperationQueue m_opQueue = null;
  protected transient BaseOperationQueue m_accessOperationQueue = null;
  protected boolean m_separatePage = true;
  protected boolean m_QADebugMode = false;
  protected boolean m_debugMode = false;
  protected boolean m_printQueryState = false;
  protected boolean m_hierDrill = false;
  protected boolean m_asymmetricDrilling = true;
  protected boolean m_sharePage = false;
  protected int m_fetchSize = 1000;
  protected int[] m_suppressionState = new int[] {0, 0, 0};
  protected boolean m_xmlValidated = false;
  protected transient Vector m_listeners = new Vector();
  protected transient Hashtable m_ddListeners = new Hashtable();
  protected transient ErrorHandler m_eh = null;
  protected transient InfoBus m_infoBus = null;

  public Query()
  {
  }

  // -- identity and manager

  public int getID()
  {
    return m_id;
  }

  public void setID(int id)
  {
    m_id = id;
    if (m_opQueue != null)
      m_opQueue.setID(id);
    if (m_accessOperationQueue != null)
      m_accessOperationQueue.setID(id);
  }

  public String getName()
  {
    return m_name != null ? m_name : "Query" + m_id;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public void setQueryManager(QueryManager qm) throws Exception
  {
    m_qm = qm;
  }

  public QueryManager getQueryManager()
  {
    return m_qm;
  }

  /** The manager's error handler, or a default one while there is no manager. */
  public ErrorHandler getErrorHandler()
  {
    if (m_qm != null && m_qm.getErrorHandler() != null)
      return m_qm.getErrorHandler();
    if (m_eh == null)
      m_eh = new DefaultErrorHandler();
    return m_eh;
  }

  public String getDatabaseString()
  {
    return m_qm == null ? null : m_qm.getDatabaseString();
  }

  public abstract String getResourceString(String key);

  public abstract MetadataManagerServices getMetadataManager();

  /** Looks an object up in the metadata manager, through the cache when MDCACHE is on. */
  public MDObject getMDObject(String propName, String propValue, String objectType) throws MetadataManagerException
  {
    String key = propName + "\u0000" + propValue + "\u0000" + objectType;
    if (MDCACHE && m_mdObjectCache != null) {
      MDObject obj = (MDObject)m_mdObjectCache.get(key);
      if (obj != null)
        return obj;
    }
    MetadataManagerServices mm = getMetadataManager();
    MDObject obj = mm == null ? null : mm.getMDObject(propName, propValue, objectType);
    if (obj != null && MDCACHE && m_mdObjectCache != null)
      m_mdObjectCache.put(key, obj);
    return obj;
  }

  /** The dimension that holds the measures. */
  public MDDimension getMeasureDim() throws MetadataManagerException
  {
    return (MDDimension)getMDObject("Sub Object Type", "Measure Dimension", "Dimension");
  }

  // -- settings

  public PropertySupport getPropertySupport()
  {
    return m_propSupport;
  }

  public MapSupport getMapSupport()
  {
    return m_mapSupport;
  }

  public boolean isEvaluateCursor()
  {
    return m_propSupport.isEvaluateCursor();
  }

  public void setEvaluateCursor(boolean evaluate) throws QueryException, InvalidStepArgException, SelectionException, MetadataManagerException
  {
    m_propSupport.setEvaluateCursor(evaluate);
  }

  public int getCurrentPage()
  {
    return m_propSupport.getCurrentPage();
  }

  public void setCurrentPage(int page, QDR qdrPage)
  {
    m_propSupport.setCurrentPage(page, qdrPage);
  }

  public int[] getSuppressionState()
  {
    return m_suppressionState;
  }

  public void setSuppressionState(int[] state)
  {
    m_suppressionState = state;
  }

  public boolean isAsymmetricDrilling()
  {
    return m_asymmetricDrilling;
  }

  public void setAsymmetricDrilling(boolean b)
  {
    m_asymmetricDrilling = b;
  }

  public boolean isHierarchicalDrilling()
  {
    return m_hierDrill;
  }

  public void setHierarchicalDrilling(boolean b)
  {
    m_hierDrill = b;
  }

  public boolean isDebugMode()
  {
    return m_debugMode;
  }

  public void setDebugMode(boolean b)
  {
    m_debugMode = b;
  }

  public boolean isPrintQueryState()
  {
    return m_printQueryState;
  }

  public void setPrintQueryState(boolean b)
  {
    m_printQueryState = b;
  }

  public int getFetchSize()
  {
    return m_fetchSize;
  }

  public void setFetchSize(int size)
  {
    m_fetchSize = size;
  }

  /** True when all pages share one cursor rather than one per page. */
  public boolean isSharePage()
  {
    return m_sharePage;
  }

  public void setSharePage(boolean b)
  {
    m_sharePage = b;
  }

  public void setXMLValidated(boolean validate)
  {
    m_xmlValidated = validate;
  }

  public DataMap getDataMap()
  {
    return m_mapSupport.getDataMap();
  }

  public MetadataMap getMetadataMap(String dimension)
  {
    return m_mapSupport.getMetadataMap(dimension);
  }

  public MetadataMap getMetadataMap(int edge)
  {
    return m_mapSupport.getMetadataMap(edge);
  }

  // -- InfoBus

  public InfoBus getInfoBus()
  {
    if (m_infoBus == null)
      m_infoBus = InfoBus.get(DEFAULT_INFOBUS);
    return m_infoBus;
  }

  public String getNameForInfobus()
  {
    return getName();
  }

  public void propertyChange(PropertyChangeEvent e)
  {
    if ("InfoBus".equals(e.getPropertyName()) && e.getNewValue() instanceof InfoBus)
      m_infoBus = (InfoBus)e.getNewValue();
  }

  // -- listeners and events

  public synchronized void addQueryListener(QueryListener l)
  {
    if (l != null && !m_listeners.contains(l))
      m_listeners.addElement(l);
  }

  public synchronized void removeQueryListener(QueryListener l)
  {
    m_listeners.removeElement(l);
  }

  public boolean anyListeners()
  {
    return !m_listeners.isEmpty() || !m_ddListeners.isEmpty();
  }

  /** A data director's listener gets the query's data at once when there is some. */
  public void addDataDirectorListener(DataDirectorListener l, QueryDataDirector dd) throws MetadataManagerException
  {
    if (l == null)
      return;
    m_ddListeners.put(l, dd);
    if (m_dataAccess != null) {
      dd.setCubeCursor(m_dataAccess.getCubeCursor());
      l.viewDataAvailable(new oracle.dss.util.DataAvailableEvent(this, m_dataAccess));
    }
  }

  /** The data access of the last data event, whose cube cursor the data directors work on. */
  protected transient QueryDataAccess m_dataAccess = null;

  public void removeDataDirectorListener(DataDirectorListener l, QueryDataDirector dd)
  {
    if (l != null)
      m_ddListeners.remove(l);
  }

  /** Hands an event to each query listener by its kind. */
  public void processQueryEvent(QueryEvent e)
  {
    Vector targets;
    synchronized (this) {
      targets = (Vector)m_listeners.clone();
    }
    for (int i = 0; i < targets.size(); i++) {
      QueryListener l = (QueryListener)targets.elementAt(i);
      if (e instanceof DataAvailableEvent) l.dataAvailable((DataAvailableEvent)e);
      else if (e instanceof DataChangedEvent) l.dataChanged((DataChangedEvent)e);
      else if (e instanceof DataChangingEvent) l.dataChanging((DataChangingEvent)e);
      else if (e instanceof DimensionalityChangedEvent) l.dimensionalityChanged((DimensionalityChangedEvent)e);
      else if (e instanceof DrillRequestedEvent) l.drillRequested((DrillRequestedEvent)e);
      else if (e instanceof DrillRequestingEvent) l.drillRequesting((DrillRequestingEvent)e);
      else if (e instanceof LayoutChangedEvent) l.layoutChanged((LayoutChangedEvent)e);
      else if (e instanceof LayoutChangingEvent) l.layoutChanging((LayoutChangingEvent)e);
      else if (e instanceof NullStatusEvent) l.nullStatus((NullStatusEvent)e);
      else if (e instanceof SelectionChangedEvent) l.selectionChanged((SelectionChangedEvent)e);
      else if (e instanceof SelectionChangingEvent) l.selectionChanging((SelectionChangingEvent)e);
      else if (e instanceof StateChangingEvent) l.stateChanging((StateChangingEvent)e);
      else if (e instanceof StateChangedEvent) l.stateChanged((StateChangedEvent)e);
      else if (e instanceof UndoAvailableEvent) l.undoAvailable((UndoAvailableEvent)e);
      else if (e instanceof CellOverridingEvent) l.cellOverriding((CellOverridingEvent)e);
      else if (e instanceof CellOverriddenEvent) l.cellOverridden((CellOverriddenEvent)e);
      else if (e instanceof CellsSubmittingEvent) l.cellsSubmitting((CellsSubmittingEvent)e);
      else if (e instanceof CellsSubmittedEvent) l.cellsSubmitted((CellsSubmittedEvent)e);
    }
    if (e instanceof DataChangedEvent || e instanceof DataAvailableEvent) {
      if (((CursorCarryingEvent)e).getDataAccess() instanceof QueryDataAccess)
        m_dataAccess = (QueryDataAccess)((CursorCarryingEvent)e).getDataAccess();
      java.util.Enumeration ls = ((Hashtable)m_ddListeners.clone()).keys();
      while (ls.hasMoreElements()) {
        DataDirectorListener l = (DataDirectorListener)ls.nextElement();
        if (m_dataAccess != null)
          ((QueryDataDirector)m_ddListeners.get(l)).setCubeCursor(m_dataAccess.getCubeCursor());
        if (e instanceof DataChangedEvent)
          l.viewDataChanged((oracle.dss.util.DataChangedEvent)_viewEvent(e));
        else
          l.viewDataAvailable((oracle.dss.util.DataAvailableEvent)_viewEvent(e));
      }
    }
  }

  /**
   * The view event a data director's listeners get for a query data event; one without a data
   * access (a slice change) carries the query's current one.
   */
  protected Object _viewEvent(QueryEvent e)
  {
    DataAccess da = ((CursorCarryingEvent)e).getDataAccess();
    if (da == null)
      da = m_dataAccess;
    if (e instanceof DataChangedEvent)
      return new oracle.dss.util.DataChangedEvent(this, da,
          ((DataChangedEvent)e).getChangeType(), true, true, true, true);
    return new oracle.dss.util.DataAvailableEvent(this, da);
  }

  public void fireCellOverriding(CellOverridingEvent e)
  {
    processQueryEvent(e);
  }

  public void fireCellOverridden(CellOverriddenEvent e)
  {
    processQueryEvent(e);
  }

  public void fireCellsSubmitting(CellsSubmittingEvent e)
  {
    processQueryEvent(e);
  }

  public void fireCellsSubmitted(CellsSubmittedEvent e)
  {
    processQueryEvent(e);
  }

  /**
   * Announces a change of the current slice of an edge, made by a data
   * director; a page change also becomes the query's current page.
   */
  public void fireDataChanged(DataChangedEvent e, Object source, int slice, QDR qdr, int edge, boolean relational)
  {
    if (edge == DataDirector.PAGE_EDGE)
      setCurrentPage(slice, qdr);
    processQueryEvent(e);
  }

  // -- data access

  public oracle.dss.util.CubeDataDirector createCubeDataDirector()
  {
    return new CubeQueryDataDirector(this);
  }

  public oracle.dss.util.RelationalDataDirector createRelationalDataDirector()
  {
    return new RelationalQueryDataDirector(this);
  }

  /** The data access that the query's data events carry for a cursor, kept as its current one. */
  protected DataAccess _getDataAccess(CubeCursor cursor)
  {
    if (cursor == null)
      return null;
    CubeQueryDataDirector dd = new CubeQueryDataDirector(this);
    dd.setCubeCursor(cursor);
    QueryDataAccess da = new CubeQueryDataAccess(cursor, dd);
    cursor.setDataAccess(da);
    m_dataAccess = da;
    return da;
  }

  // -- operations

  public void setAutoUpdate(boolean autoUpdate)
  {
    if (m_opQueue != null)
      m_opQueue.setAutoUpdate(autoUpdate);
  }

  /** Runs the operations held while automatic update was off. */
  public Object update() throws Exception
  {
    if (m_opQueue == null)
      return null;
    try {
      if (m_qm instanceof QueryManagerObject)
        return ((QueryManagerObject)m_qm).sendQueue(m_opQueue);
      return m_opQueue.update();
    }
    finally {
      m_opQueue.clear();
    }
  }

  public boolean cancel()
  {
    if (m_opQueue != null)
      m_opQueue.clear();
    return true;
  }

  /** Takes the query off its manager and releases it. */
  public void close()
  {
    _close();
    if (m_qm != null)
      m_qm.removeQuery(this);
  }

  public void _close()
  {
    m_listeners.removeAllElements();
    m_ddListeners.clear();
    if (m_mdObjectCache != null)
      m_mdObjectCache.clear();
  }

  public abstract void setQueryState(QueryState state) throws QueryException, InvalidStepArgException, SelectionException, MetadataManagerException;

  public abstract QueryState getQueryState() throws CloneException;

  public abstract void initQuery(String[][] dimMatrix, String[] measures) throws QueryException, InvalidStepArgException, SelectionException, IllegalArgumentException, MetadataManagerException;

  public abstract void initCubeQuery(String[] measures, String[][] dimMatrix) throws QueryException, InvalidStepArgException, SelectionException, IllegalArgumentException, MetadataManagerException;

  public abstract void applySelection(Selection selection) throws InvalidStepArgException, SelectionException, QueryException, MetadataManagerException;

  public abstract void applySelections(Selection[] sels) throws InvalidStepArgException, SelectionException, QueryException, MetadataManagerException;

  public abstract Selection findSelection(String dimension);

  public abstract Selection findSelection(List dimensions);

  public abstract void replSel(String dimension, Selection sel);

  public abstract Selection getUniverseSelection(String dimension) throws IllegalArgException;

  public abstract void setUniverseSelection(String dimension, Selection selection) throws InvalidStepArgException, MetadataManagerException, SelectionException, QueryException;

  public abstract void pivot(String source, String target, int flags) throws InvalidStepArgException, QueryException, SelectionException, MetadataManagerException;

  public abstract void swap(String source, String target) throws InvalidStepArgException, QueryException, SelectionException, MetadataManagerException;

  public abstract void swapEdges(int source, int target) throws InvalidStepArgException, QueryException, SelectionException, MetadataManagerException;

  public abstract void drill(String dimension, String value, String hierarchy, String level, int action, BitSet flags) throws InvalidStepArgException, SelectionException, QueryException, MetadataManagerException;

  public abstract void drill(String dimension, String value, String hierarchy, int delta, String valueParent, String queryParent, int levelDepth, OlapQDR parentQDR) throws InvalidStepArgException, SelectionException, QueryException, MetadataManagerException;

  public abstract void refresh(boolean rebuild) throws QueryException, InvalidStepArgException, SelectionException, MetadataManagerException;

  public abstract void applyDataMap(DataMap map);

  public abstract void applyMetadataMap(String dimension, MetadataMap map) throws QueryException, InvalidStepArgException, MetadataManagerException, SelectionException;

  public abstract void applyMetadataMap(int edge, MetadataMap map) throws QueryException, InvalidStepArgException, MetadataManagerException, SelectionException;

  public abstract void setMetadataMap(String dimension, MetadataMap map) throws QueryException, InvalidStepArgException, MetadataManagerException, SelectionException;

  public abstract boolean isROLAP();

  public abstract void _databaseSet(boolean available) throws Exception;

  public abstract String[][] getLayout();

  /** The unique IDs of the query's measures. */
  public abstract String[] getMeasures();

  // -- copies

  /** Copies this base's settings and maps into another query. */
  public void copyQueryInto(Query q, boolean evaluateCursor) throws CloneNotSupportedException
  {
    q.m_name = m_name;
    q.m_qm = m_qm;
    q.m_propSupport = (PropertySupport)m_propSupport.clone();
    q.m_propSupport.setSource(q);
    q.m_propSupport.setEvaluateCursor(evaluateCursor);
    q.m_mapSupport = (MapSupport)m_mapSupport.clone();
    q.MDCACHE = MDCACHE;
    q.m_separatePage = m_separatePage;
    q.m_debugMode = m_debugMode;
    q.m_printQueryState = m_printQueryState;
    q.m_hierDrill = m_hierDrill;
    q.m_asymmetricDrilling = m_asymmetricDrilling;
    q.m_sharePage = m_sharePage;
    q.m_fetchSize = m_fetchSize;
    q.m_suppressionState = m_suppressionState == null ? null : m_suppressionState.clone();
  }

  /** A shallow copy with its own listener lists and cache, not yet on a manager. */
  public Object clone(boolean evaluateCursor) throws CloneNotSupportedException
  {
    Query q = (Query)super.clone();
    q.m_id = -1;
    q.m_listeners = new Vector();
    q.m_ddListeners = new Hashtable();
    q.m_dataAccess = null;
    q.m_opQueue = null;
    q.m_accessOperationQueue = null;
    q.m_mdObjectCache = new Hashtable();
    copyQueryInto(q, evaluateCursor);
    return q;
  }

  public Object clone() throws CloneNotSupportedException
  {
    return clone(isEvaluateCursor());
  }

  // -- persistence

  public Object getXML(XMLContext retCons)
  {
    ObjectNode root = new ObjectNode("Query");
    root.addProperty("Name", getName(), false);
    root.addProperty("SeparatePage", m_separatePage);
    root.addProperty("HierarchicalDrilling", m_hierDrill);
    root.addProperty("AsymmetricDrilling", m_asymmetricDrilling);
    return root;
  }

  public void setXML(XMLContext context, Object node)
  {
    if (!(node instanceof ObjectNode))
      return;
    ObjectNode root = (ObjectNode)node;
    try { m_name = root.getPropertyValueAsString("Name"); } catch (Exception e) {}
    try { m_separatePage = root.getPropertyValueAsBoolean("SeparatePage"); } catch (Exception e) {}
    try { m_hierDrill = root.getPropertyValueAsBoolean("HierarchicalDrilling"); } catch (Exception e) {}
    try { m_asymmetricDrilling = root.getPropertyValueAsBoolean("AsymmetricDrilling"); } catch (Exception e) {}
  }

  public void initialize(Hashtable env)
  {
  }

  public AggregateInfo[] getPersistableComponents()
  {
    return null;
  }

  public void setPersistableComponents(AggregateInfo[] aggregates)
  {
  }

  public PersistableAttributes getPersistableAttributes(PersistableAttributes oldAttrs)
  {
    return oldAttrs;
  }

  public void setPersistableAttributes(PersistableAttributes attrs)
  {
  }

  public String getXMLAsString() throws BIPersistenceException
  {
    Object node = getXML(null);
    return node == null ? null : node.toString();
  }

  public boolean setXMLAsString(String xml) throws BIPersistenceException
  {
    try {
      oracle.dss.util.xml.XMLObjectReader reader = new oracle.dss.util.xml.XMLObjectReader(xml);
      setXML(null, reader.readObjectNode());
      return true;
    }
    catch (Exception e) {
      getErrorHandler().error(e, getClass().getName(), "setXMLAsString");
      return false;
    }
  }

  // -- QueryContext

  public QueryAccess createQueryAccess()
  {
    return new QueryQueryAccess(this);
  }

  /** Applies the selections the access holds for the dimensions of this query's layout. */
  public void applyQueryAccess(QueryAccess queryAccess, boolean bLayout)
  {
    String[][] layout = getLayout();
    if (queryAccess == null || layout == null)
      return;
    Vector sels = new Vector();
    for (int e = 0; e < layout.length; e++)
      for (int i = 0; layout[e] != null && i < layout[e].length; i++)
        if (queryAccess.isSelectionSet(layout[e][i]))
          sels.addElement(queryAccess.getSelection(layout[e][i]));
    if (sels.isEmpty())
      return;
    Selection[] arr = new Selection[sels.size()];
    sels.copyInto(arr);
    try {
      applySelections(arr);
    }
    catch (Exception e) {
      getErrorHandler().error(e, getClass().getName(), "applyQueryAccess");
    }
  }

  // -- LayoutContext

  public oracle.dss.util.LayoutAccess createLayoutAccess()
  {
    return createCubeLayoutAccess();
  }

  public oracle.dss.util.LayoutAccess createCubeLayoutAccess()
  {
    return new QueryLayoutAccess(this, true);
  }

  public oracle.dss.util.LayoutAccess createRelationalLayoutAccess()
  {
    return new QueryLayoutAccess(this, false);
  }

  /**
   * Lays the query out as the access was edited (layout and measures), keeping the selections
   * of the dimensions that stay in the layout. False where the access has no edits of this
   * query.
   */
  public boolean applyLayoutAccess(oracle.dss.util.LayoutAccess layoutAccess, boolean commitAll)
  {
    if (!(layoutAccess instanceof QueryLayoutAccess) || !((QueryLayoutAccess)layoutAccess).isChanged()
        || layoutAccess.getDataSource() != this)
      return false;
    QueryLayoutAccess la = (QueryLayoutAccess)layoutAccess;
    String[][] layout = la.getLayout();
    Vector sels = new Vector();
    try {
      for (int e = 0; layout != null && e < layout.length; e++)
        for (int i = 0; layout[e] != null && i < layout[e].length; i++)
        {
          Selection sel = findSelection(layout[e][i]);
          if (sel != null)
            sels.addElement(sel.clone());
        }
      initQuery(layout, la.getMeasures("value"));
      if (!sels.isEmpty()) {
        Selection[] arr = new Selection[sels.size()];
        sels.copyInto(arr);
        applySelections(arr);
      }
      return true;
    }
    catch (Exception e) {
      getErrorHandler().error(e, getClass().getName(), "applyLayoutAccess");
      return false;
    }
  }
}

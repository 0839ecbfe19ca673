/*
 * Wraps one or more OLAP API cursors for a query and presents them as column, row, page and
 * further edges plus a data body, so callers can read member metadata, cell values and QDRs by
 * edge, layer and slice. Cursors come from getRemoteCursor, which calls getCursor once per cursor
 * manager from the last to the first and feeds the value cursors of each outer cursor to the next
 * one as CursorInputs. initialize then splits the compound cursor's outputs into EdgeCursor
 * objects and a DataCursor, and creates the writeback buffer. The current page lives in m_slice
 * and m_qdrPage, and page moves resynchronize the stored CursorInputs. Page, drill and selection
 * state is kept in m_carryOver, so a newer cursor can restore it from an older one through
 * resetCarryOver.
 */
package oracle.dss.dataSource.common;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.Iterator;
import com.sun.java.util.collections.List;

import java.text.MessageFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.metadataManager.common.MetadataManagerServices;
import oracle.dss.metadataUtil.UserObject;
import oracle.dss.selection.OlapQDR;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.Step;
import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.CubeDataDirector;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataMap;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;
import oracle.dss.util.RelationalDataDirector;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.dss.util.Utility;
import oracle.dss.util.VectorClone;
import oracle.express.olapi.data.full.ExpressSpecifiedCursorManager;
import oracle.olapi.data.cursor.CompoundCursor;
import oracle.olapi.data.cursor.Cursor;
import oracle.olapi.data.cursor.CursorInput;
import oracle.olapi.data.cursor.NoDataAvailableException;
import oracle.olapi.data.cursor.PositionOutOfBoundsException;
import oracle.olapi.data.cursor.StructureUpdatedException;
import oracle.olapi.data.cursor.ValueCursor;
import oracle.olapi.transaction.Transaction;
import oracle.olapi.transaction.TransactionProvider;

import org.omg.CORBA.ORB;

public class CubeCursor extends QueryCursor implements Cloneable, VectorClone
{  

  /**
   * Returned by getMetadataLayer when the "QueryParent" type has no position in the output map.
   * Like BLOCK_MARKER for "SourceBlock", it is negative and differs from the -1 that getPosition
   * uses for a miss.
   */
  protected static final int QUERYPARENT_MARKER = -2;
  protected static final int BLOCK_MARKER = -3;
  private static final String _PAGE_SIZE = "PageFetchSize";
  private static final String _ROW_SIZE = "RowFetchSize";  
  private static final String _COLUMN_SIZE = "ColumnFetchSize";
  private String[] m_proxy = null;
  /**
   * Built by _getCursorInputsFromCursor from an outer cursor's dimension value cursors and passed
   * to createCursor for the next inner cursor; _syncCursorInputs synchronizes them after the page
   * moves.
   */
  private transient CursorInput[] m_cursorInputs = null;
  /**
   * Set only through setCursor. Index 0 holds the compound cursor whose outputs become the edges;
   * index 1 holds the separate page hierarchy when the query uses m_separatePage.
   */
  private transient Cursor[] m_Cursor = null;
  /**
   * Extent reported by getRowCt when there is no row EdgeCursor: initialize stores 0 when the
   * DimTree marks the edge null, and 1 when the edge only has no nodes. m_lNumCols and m_lNumPages
   * follow the same rule.
   */
  private int m_lNumRows = 0;
  /**
   * Filled by initialize in the order column, row, page, then edges 3 and up, and read by position
   * in checkEdgeArg. An edge without a cursor keeps a null slot, which most accessors treat as an
   * empty edge.
   */
  private EdgeCursor[] m_edgeCursor = null;
  private int m_lNumCols = 0;
  private int m_lNumPages = 0;
  /**
   * Page position recorded by the last _syncCursorInputs; both setPage methods compare against it
   * to skip a resynchronization when the page has not moved.
   */
  private transient int m_lastSyncPage = -1;
  /**
   * Raised by setCurrentPage while it moves several page layers one by one, so that
   * _syncCursorInputs does nothing until the final move.
   */
  private transient boolean m_noSync = false;
  private DataCursor m_dataCursor = null;
  /**
   * While true, getCursor returns null without creating a cursor; getRemoteCursor sets it after a
   * failure.
   */
  private boolean m_didNotCreateCursor = false;
  /**
   * When false, getRemoteCursor and getCursor return null, so no OLAP cursors are created for this
   * object.
   */
  private boolean m_eval = false;
  protected int m_rowSize = 9;
  protected int m_colSize = 12;
  protected QueryDataAccess m_queryDataAccess = null;
  protected QueryDataDirector m_queryDataDirector = null;
  protected DimTree m_dimTree = null;
  public transient boolean m_initialized = false;
  private transient boolean m_pagesVerified = false;
  /**
   * Current slice of the column, row and page edges. The constructor stores only the page slice at
   * index 2; getTrueSlice returns -1 for any edge past index 2.
   */
  protected int m_slice[] = new int[3];
  /**
   * Members of the page that was last shown. verifyPages compares it with the current page slice
   * and moves back to it when they differ.
   */
  protected QDR m_qdrPage = null;
  private String[] m_measures = null;
  /**
   * Maps a dimension and a label type to output positions; getPosition reads only the first
   * position it returns.
   */
  private OutputMap m_outputMap = null;
  private SourceStepMap m_ssm = null;
  protected SelectionList m_sels = null;
  /**
   * One flag per remote cursor manager, read by index in getRemoteCursor. clone shares the array
   * instead of copying it.
   */
  protected boolean[] m_updated = null;
  public transient Object[] m_remoteCursorManager = null;
  public transient Object[] m_cursorManager = null;
  public transient Object m_Transaction = null;
  public transient Object m_TransactionProvider = null;
  /**
   * When false, getCursor skips createCursor and returns null, but it still logs the query state
   * when that is requested.
   */
  protected boolean m_anyCursor = true;
  protected transient Object m_source = null;
  /**
   * Keyed by the CO_ constants below. It holds the page context, the changed node names, the
   * pending drill, the drill cache and the selection list, which a newer cursor reads from this
   * one in resetCarryOver.
   */
  protected transient Hashtable m_carryOver = new Hashtable();
  
  // Carry-over info names
  protected static final String CO_DRILL = "CODrill";
  protected static final String CO_PAGE = "COPage";
  protected static final String CO_NODES = "CONodes";
  protected static final String CO_DRILLCACHE = "CODrillCache";
  protected static final String CO_SELLIST = "COSelectionList";
  
  /**
   * Created in initialize. getValue and all writeback methods call it without a null check, so
   * they need initialize to have run first.
   */
  private transient DataWriteBackImpl m_DataWriteBackImpl = null;
  
  public static final boolean DEBUG = false;
	public static final boolean CACHEON = false;

  /**
   * Snapshot of one drill, recorded by storeDrill together with the edge extent at that moment.
   * resetDrills replays it on a newer cursor only when that edge's extent is unchanged and the
   * direction is positive.
   */
  protected class DrillCarryOver
  {
    protected int m_oldPos = -1;
    protected int m_oldextent = -1;
    protected int m_edge = -1;
    protected String m_dim = null;
    protected String m_target = null;
    protected String m_parent = null;
    protected String m_queryParent = null; 
    protected int m_levelDepth = -1;
    protected int m_direction = 0;
		protected OlapQDR m_qdr = null;
    public DrillCarryOver(int edge, int oldextent, int oldPos, String dim, 
                          String target, int direction, String parent, String queryParent, int levelDepth, OlapQDR qdr)
    {
      m_edge = edge;
      m_oldextent = oldextent;
      m_oldPos = oldPos;
      m_dim = dim;
      m_target = target;
      m_direction = direction;
      m_parent = parent;
      m_queryParent = queryParent;
      m_levelDepth = levelDepth;
			m_qdr = qdr;
    }
  
    public String getDimension() { return m_dim; }
    public int getEdge() { return m_edge; }
    public int getOldExtent() { return m_oldextent; }
    public int getDirection() { return m_direction; }
    public String getTarget() { return m_target; }
    public String getParent() { return m_parent; }
    public String getQueryParent() { return m_queryParent; }
    public OlapQDR getQDR() { return m_qdr; }
    public int getLevelDepth() { return m_levelDepth; }
  }

  /**
   * Registers this object as its own cube cursor and stores the page as the initial page slice; no
   * OLAP cursor exists until getRemoteCursor and initialize run.
   */
  public CubeCursor(boolean eval, int page, QDR qdrPage) throws QueryException
  {
    super();
    setCubeCursor(this);
    m_initialized = false;
    m_eval = eval;
    m_qdrPage = qdrPage;
    m_slice[2] = page;
  }

  /**
   * Layout state is deep enough to edit on its own: the selection list, dimension tree, step map,
   * output map, slice array and measures are cloned. The cursor managers, transaction objects,
   * m_Cursor, m_updated and m_source are shared with this object. When this cursor is initialized,
   * the copy gets fresh cursors from the same remote cursor managers and is initialized with them.
   */
  public Object clone() throws CloneNotSupportedException
  {
    CubeCursor newCube = null;
    try
    {
      newCube = new CubeCursor(m_eval, m_slice[2], m_qdrPage == null ? null : (QDR)m_qdrPage.clone());
    }
    catch(QueryException dse)
    {
      throw new CloneNotSupportedException(dse.getMessage());
    }
    newCube.setQuery(getQuery());
    newCube.m_initialized = m_initialized;
    newCube.m_source = m_source;
    newCube.m_proxy = m_proxy;
    newCube.m_cursorManager = m_cursorManager;
    newCube.m_Transaction = m_Transaction;
    newCube.m_TransactionProvider = m_TransactionProvider;
    newCube.m_didNotCreateCursor = m_didNotCreateCursor;
    newCube.m_Cursor = m_Cursor;
    newCube.m_anyCursor = m_anyCursor;
    newCube.m_rowSize = m_rowSize;
    newCube.m_colSize = m_colSize;
    // Unlike the output map, the dimension tree, selection list and source step map are cloned
    // without a null check, so clone needs all three to be set.
    newCube.m_dimTree = (DimTree)m_dimTree.clone();
    newCube.m_slice = m_slice.clone();
    newCube.m_measures = (String[])Utility.arraycopy(m_measures);
    // setSels also stores the cloned list under CO_SELLIST in the copy's carry-over, so a later
    // resetDrillCache compares against the copy's own selections.
    newCube.setSels((SelectionList)m_sels.clone());
    newCube.m_ssm = (SourceStepMap)m_ssm.clone();
    newCube.m_updated = m_updated;
    if(m_outputMap != null)
      newCube.m_outputMap = (OutputMap)m_outputMap.clone();
    if(newCube.m_initialized)
    {
      try
      {
        // Cleared so that the initialize call below does not return early on the copied flag.
        newCube.m_initialized = false;
        newCube.m_remoteCursorManager = m_remoteCursorManager;
        Cursor[] retCursor = null;
        if(m_remoteCursorManager != null)
        {
          newCube.m_cursorInputs = null;
          retCursor = new Cursor[m_remoteCursorManager.length];
          // Managers are walked from the last to the first. With two managers, i = 1 builds the
          // outer cursor with no inputs, its value cursors become inputs, and i = 0 builds the
          // inner cursor against them.
          for(int i = m_remoteCursorManager.length -1; i>=0; i--)
          {
             retCursor[i] = newCube.getCursor(newCube.getQuery(), m_remoteCursorManager[i], newCube.m_cursorInputs, this, false, 
                                              m_Transaction,  m_TransactionProvider);
             if(i>0) // do outer
             {
               // The inputs are stored on the copy only, so this cursor keeps synchronizing
               // against its own cursors.
               newCube.m_cursorInputs = _getCursorInputsFromCursor((CompoundCursor)retCursor[i]);
             }
          }  // end for
        } // end if
        // If no remote managers were recorded, retCursor stays null and initialize builds edges
        // that have no OLAP cursor behind them.
        newCube.initialize(retCursor);
      }
      catch(QueryException e)
      {
        throw new CloneNotSupportedException(e.getMessage());
      }

    }
    return newCube;
  }

	/**
	 * True when either array is present and its first element is non-null; a non-null array whose
	 * first entry is null counts as not set.
	 */
	private boolean _cursorManagerSet(String[] proxyStr, Object[] cursorManager)
  {
     if((proxyStr!= null && proxyStr.length > 0 && proxyStr[0] != null) || 
        (cursorManager!= null && cursorManager.length > 0 && cursorManager[0] != null))
      return true;
     else
      return false;
  }


  /**
   * Returns null when the cursor is already initialized, when m_eval is off, or when no proxies,
   * managers or remembered managers exist. Managers passed in replace m_remoteCursorManager.
   * Otherwise the remembered managers are used again, which lets a second call with no arguments
   * rebuild the cursors.
   */
  public Cursor[] getRemoteCursor(Query query, ORB orb, String[] proxyStr,
                                  Object[] cursorManager, boolean foundationCursor) throws QueryException
  {
    if(m_initialized)
      return null;
    if(!m_eval)
      return null;
    if(proxyStr == null && cursorManager == null && m_remoteCursorManager == null)
      return null;
    if(_cursorManagerSet(proxyStr, cursorManager))
    {
      if(proxyStr != null)
      {
        Cursor[] retCursor = new Cursor[proxyStr.length];
        m_remoteCursorManager = new Object[proxyStr.length];
        m_cursorInputs = null;
        for(int i = proxyStr.length -1; i>=0; i--)
        {
        }
        return retCursor;
      }
      else
      {
        // Remembering the managers is what lets a later call with null arguments, and clone,
        // rebuild cursors from the same source.
        m_remoteCursorManager = new Object[cursorManager.length];
        Cursor[] retCursor = new Cursor[m_remoteCursorManager.length];
        // Cleared so that the outermost cursor, created first at the highest index, is built
        // without inputs.
        m_cursorInputs = null;
        for(int i = cursorManager.length -1; i>=0; i--)
        {
          m_remoteCursorManager[i] = cursorManager[i];
          retCursor[i] = getCursor(query, cursorManager[i], m_cursorInputs, this, foundationCursor,m_Transaction, m_TransactionProvider);
          if(i>0) // do outer
            m_cursorInputs = _getCursorInputsFromCursor((CompoundCursor)retCursor[i]);
        }
        return retCursor;      
      }  
    }
    else
    {
      // Reuses the managers remembered by an earlier call; both branches build cursors from the
      // last manager to the first, chaining inputs the same way as above.
      try
      {
        Cursor[] retCursor;
        if(cursorManager == null)
        {
          retCursor = new Cursor[m_remoteCursorManager.length];
          m_cursorInputs = null;
          for(int i = m_remoteCursorManager.length -1; i>=0; i--)
          {
            m_didNotCreateCursor = true;
            if(m_updated != null && m_updated.length > i && m_updated[i])
            {
				Date date = new Date();
				long t = date.getTime();
				QueryUtil.olapiOutput(query, "STARTING SYNCHRONIZE()");
				QueryUtil.olapiOutput(query, "SYNCHRONIZE time: " + (new java.util.Date().getTime() - t) + " ms");
            }
            m_didNotCreateCursor = false;
            retCursor[i] = getCursor(query, m_remoteCursorManager[i], m_cursorInputs, this, foundationCursor,
                                     m_Transaction,  m_TransactionProvider);
            if(i>0) // do outer
              m_cursorInputs = _getCursorInputsFromCursor((CompoundCursor)retCursor[i]);
          }
          m_didNotCreateCursor = false;
        }
        else
        {
           retCursor = new Cursor[m_remoteCursorManager.length];
           m_cursorInputs = null;
           for(int i = m_remoteCursorManager.length -1; i>=0; i--)
           {
            m_didNotCreateCursor = true;
            m_didNotCreateCursor = false;
            retCursor[i] = getCursor(query, m_remoteCursorManager[i], m_cursorInputs, this,foundationCursor,
                                     m_Transaction,  m_TransactionProvider);
            if(i>0) // do outer
              m_cursorInputs = _getCursorInputsFromCursor((CompoundCursor)retCursor[i]);
           }
           m_didNotCreateCursor = false;
        }
        return retCursor;
      }
      catch (Exception e)
      {
        // Any failure is reported, the query state is logged, and m_didNotCreateCursor is raised,
        // so getCursor returns null while the flag stays set.
        getQuery().getErrorHandler().error((Throwable)e,getClass().getName(),"getRemoteCursor");
        query.getErrorHandler().log(
          dumpState("getRemoteCursor",
                    m_sels,
                    m_measures,
                    getDimensionTree(),
                          query.getPropertySupport(),
                    query.getMetadataManager()),
          getClass().getName(),
          "getRemoteCursor" );
        m_didNotCreateCursor = true;
        return null;
      }
    }
  }
  
	// return cursor inputs built from the value cursor of each dimension cursor
  private CursorInput[] _getCursorInputsFromCursor(CompoundCursor cursor)
  {
     if(cursor == null)
      return null;
     Vector inputs = new Vector();
     int edgeCount = cursor.getOutputs().size();
     Iterator dimIter;
     CompoundCursor edgeCursor = null;
     CompoundCursor dimCursor = null;
     Cursor tempCursor = null;
     ValueCursor valueCur = null;
     // Edges are read from the last output to the first, and dimensions in order within each edge,
     // giving one input per dimension. For edges [E0: D1, D2; E1: D3] the result is D3, D1, D2.
     // Null edge or dimension outputs are skipped.
     for(int e = edgeCount-1;e>=0;e--)
     {
       edgeCursor = (CompoundCursor)cursor.getOutputs().get(e);
       if(edgeCursor == null)
         continue;
       dimIter = edgeCursor.getOutputs().iterator();
       while(dimIter.hasNext())
       {
         dimCursor = (CompoundCursor)dimIter.next();
         if(dimCursor == null)
           continue;
         // The first output of a dimension cursor holds its members. It is either a compound
         // cursor, whose value cursor is taken, or already a value cursor.
         tempCursor = (Cursor)dimCursor.getOutputs().get(0);
         valueCur = null;
         if(tempCursor instanceof CompoundCursor)
         {
           valueCur = ((CompoundCursor)tempCursor).getValueCursor();
         }
         else
           valueCur = (ValueCursor)tempCursor;
         inputs.addElement(new CursorInput(valueCur));
       }
     }        
     CursorInput[] curInputs = new CursorInput[inputs.size()];
     for(int i=0;i<curInputs.length;i++)
      curInputs[i] = (CursorInput)inputs.elementAt(i);
     return curInputs;
  }

	/**
	 * Clearing m_initialized makes the next initialize rebuild edges and the data cursor for the
	 * new source.
	 */
	public void setSource(Object source)
	{
		m_initialized = false;
		m_source = source;
	}
  

  /**
   * The swap is tried on a clone of the tree, so the live layout never changes. The result is true
   * only when the swap succeeds and the resulting layout is acceptable for the current selections.
   */
  public boolean swapOK(String source, String target) throws CloneNotSupportedException
  {
    DimTree newTree = (DimTree)getDimensionTree().clone();
    if(newTree != null && newTree.swap(newTree.getNode(source), newTree.getNode(target), true)==true)
      return newTree.isLayoutAcceptable(m_sels, null, null);
    else
      return false;
  }

  /**
   * Works on a clone like swapOK; a flags value of 1 is passed to move as true and any other value
   * as false.
   */
  public boolean pivotOK(String source, String target, int flags, boolean inclAdjacent) throws CloneNotSupportedException
  {
    DimTree newTree = (DimTree)getDimensionTree().clone();
    if(newTree != null && newTree.move(newTree.getNode(source), newTree.getNode(target), flags == 1, true) == true)
      return newTree.isLayoutAcceptable(m_sels, null, null);
    else
      return false;
  }

  /**
   * Builds the edge cursors and the data cursor from the given cursors.
   */
  public void initialize(Cursor[] _cursor) throws QueryException
  {
    // Returns at once when already initialized; setSource, release and the clone path clear the
    // flag to force a rebuild.
    if(m_initialized)
      return;
    // The writeback buffer exists before the edges are built, because getValue looks into it
    // before reading the data cursor.
    m_DataWriteBackImpl = new DataWriteBackImpl(this);
    m_DataWriteBackImpl.setWritebackWorker(getQuery());
    Cursor[] cursor = setCursor(_cursor);
    List edgeList = null;
    Vector edges = new Vector();
    // Only a compound first cursor yields an edge list; otherwise every EdgeCursor below is built
    // with a null cursor.
    if(cursor != null && cursor.length > 0 && cursor[0]  instanceof CompoundCursor)
    {
        edgeList = ((CompoundCursor)cursor[0]).getOutputs();
    }
    m_edgeCursor = null;
    m_dataCursor = null;
    DimTree dimTree = getDimensionTree();
    Cursor cur = null;
    Vector edgeCursors = new Vector();
boolean sepPage =  getQuery().m_separatePage;
    if(edgeList != null)
    {
      // Outputs are collected from last to first, so the last output goes to the first edge that
      // takes one. With a separate page hierarchy and more than two outputs, only the last two are
      // taken: for 4 outputs, edgeStart 3 and edgeEnd 2 collect outputs 3 and 2 for column and
      // row.
      int edgeStart = edgeList.size()-1;
      int edgeEnd = 0;
      if(sepPage)
      {
          edgeEnd = edgeList.size() > 2 ? edgeStart-1 : 0;       
      }
      for(int e=edgeStart; e>=edgeEnd; e--)
        edgeCursors.addElement(edgeList.get(e));
    }
    // Index into edgeCursors. The column, row and page edges advance it only when they have nodes,
    // while edges 3 and up advance it on every loop pass whenever an edge list exists.
    int curnum = 0;
    // An edge the DimTree marks null still consumes its output when it has nodes, but gets a null
    // slot and a count of 0.
    boolean bEdgeNull = dimTree.isEdgeNull(DataDirector.COLUMN_EDGE);
    if(dimTree.getNodeCount(DataDirector.COLUMN_EDGE) > 0)
    {
      cur = (Cursor)(edgeList == null ? null : edgeCursors.elementAt(curnum++));
      if(!bEdgeNull)
      {
        edges.addElement(new EdgeCursor(DataDirector.COLUMN_EDGE, this, cur));
      }
      else
      {
        m_lNumCols = bEdgeNull ? 0 : 1;
        edges.addElement(null);
      }
    }
    else
    {
      // An edge with no nodes reports an extent of 1 unless the DimTree marks it null, so a body
      // with no column dimensions still has one column.
      m_lNumCols = bEdgeNull ? 0 : 1;
      edges.addElement(null);
    }
    bEdgeNull = dimTree.isEdgeNull(DataDirector.ROW_EDGE);
    if(dimTree.getNodeCount(DataDirector.ROW_EDGE) > 0)
    {
      cur = (Cursor)(edgeList == null ? null : edgeCursors.elementAt(curnum++));
      if(!bEdgeNull)
        edges.addElement(new EdgeCursor(DataDirector.ROW_EDGE, this, cur));
      else
      {
        m_lNumRows = bEdgeNull ? 0 : 1;
        edges.addElement(null);
      }
    }
    else
    {
      m_lNumRows = bEdgeNull ? 0 : 1;
      edges.addElement(null);
    }


    // Separate page cursor hierarchy
    Vector sepPageEdgeList = new Vector();
    // With a separate page hierarchy, the outputs of cursor[1] are reversed the same way and feed
    // the page edge and edges 3 and up.
    if(sepPage && cursor != null && cursor.length > 1 && cursor[1] != null)
    {
      CompoundCursor tempCur = (CompoundCursor)cursor[1];
      for(int i =tempCur.getOutputs().size()-1; i >= 0; i--)
        sepPageEdgeList.addElement( tempCur.getOutputs().get(i));
    }
    int sepPageCurNum = 0; 

    bEdgeNull = dimTree.isEdgeNull(DataDirector.PAGE_EDGE);
    if(dimTree.getNodeCount(DataDirector.PAGE_EDGE) > 0)
    {
      if(sepPage)
      {
        // When cursor[1] is missing, the page EdgeCursor is built over a null cursor.
        cur = (cursor == null || cursor[1] == null)? null: (Cursor)sepPageEdgeList.elementAt(sepPageCurNum++);
      }
      else
      {
        cur = (Cursor)(edgeList == null ? null : edgeCursors.elementAt(curnum++));
      }
      if(!bEdgeNull)
        edges.addElement(new EdgeCursor(DataDirector.PAGE_EDGE, this, cur));
      else
      {
        m_lNumPages = bEdgeNull ? 0 : 1;
        edges.addElement(null);
      }
    }
    else
    {
      m_lNumPages = bEdgeNull ? 0 : 1;
      edges.addElement(null);
    }
    // Numbers the extra EdgeCursors apart from the loop index and rises only when one is created.
    // If edge 3 is null and edge 4 has nodes, slot 4 holds an EdgeCursor with id 3.
    int edge = 3;
    Cursor c = null;
    for(int e = 3; e<dimTree.getEdgeCount(); e++)
    {
      if(edgeList != null)
      {
        if(sepPage)
        {
          c = (cursor == null || cursor[1] == null)? null: (Cursor)sepPageEdgeList.elementAt(sepPageCurNum++);
        }
        else
        {
          // Taken before the node check, so an extra edge with no nodes still uses up one output.
          c = (Cursor)edgeCursors.elementAt(curnum++);
        }
      }
      bEdgeNull = dimTree.isEdgeNull(e);
      if(dimTree.getNodeCount(e) > 0)
      {
        if(!bEdgeNull)
        {
          edges.addElement(new EdgeCursor(edge++, this, c));
        }
        else
          edges.addElement(null);
      }
      else
        edges.addElement(null);
    } // edges loop
    m_edgeCursor = new EdgeCursor[edges.size()];
    for(int e = 0; e<m_edgeCursor.length; e++)
      m_edgeCursor[e] = (EdgeCursor)edges.elementAt(e);
    // A data cursor exists only when no edge is null; otherwise getValue returns null for every
    // cell.
    if(!dimTree.areAnyEdgesNull())
    {
      setDataCursor();
    }
    try
    {
      boolean bSync = false;
      // Extra edges start at position 0, and the cursor inputs are synchronized once if any such
      // edge exists, so inner cursors match those positions.
      for(int e = 3; e<m_edgeCursor.length; e++)
      {
        if(m_edgeCursor[e]  != null)
        {
          m_edgeCursor[e].setPosition(0);
          bSync = true;
        }
      }
      if(bSync)
        _syncCursorInputs();
    }
    catch(Exception e)
    {
      // Positioning errors are only printed; the cursor is still marked initialized below.
      e.printStackTrace();
    }
    m_initialized = true;
    // Pages are checked here only for real cursors with page sharing on, and only if getCursor has
    // not already done so while creating the outer cursor.
    if(_cursor != null && getQuery().isSharePage() && !m_pagesVerified)
      verifyPages();
  }

  /**
   * Null-preserving toString used wherever member values become QDR or search strings.
   */
  protected String _makeString(Object obj)
  {
    if(obj == null) return null;
    else
      return obj.toString();
  }


  /**
   * In separate page mode, replaces m_edgeCursor with a three-slot array holding only a page
   * EdgeCursor over the last output. verifyPages can then work before initialize, which later
   * builds m_edgeCursor again; the column and row slots stay null until then.
   */
  protected void initPageCursor(Cursor c)
  {
    if(getQuery().m_separatePage)
    {
      m_edgeCursor = new EdgeCursor[3];
      Cursor pageEdgeCur = (Cursor)((CompoundCursor)c).getOutputs().get(((CompoundCursor)c).getOutputs().size()-1);
      m_edgeCursor[2] = new EdgeCursor(2,this,pageEdgeCur);
    }
  }



  /**
   * Because iNumTopDimensions is fixed at 3, the result is always {100, 100, 100}: slot 0 from the
   * page size, slot 1 from the row size and slot 2 from the column size.
   */
  public static int[] _getFetchSize()
  {
    int iPageSize = 100;
    int iRowSize = 100;
    int iColumnSize = 100;
    int iNumTopDimensions = 3;
    int[] aiFetchSize = null;
    if(iNumTopDimensions != 0)
    {
      aiFetchSize = new int[iNumTopDimensions];
      if(iNumTopDimensions > 0)
        aiFetchSize[0] = iPageSize;
      if(iNumTopDimensions > 1)
        aiFetchSize[1] = iRowSize;
      for(int i = 2; i < iNumTopDimensions; i++)
        aiFetchSize[i] = iColumnSize;
    }
    else
    {
      aiFetchSize = new int[1];
      aiFetchSize[0] = iColumnSize;
    }
    return aiFetchSize;
  }


	public Cursor getCursor(Query query, Object cursorManager, CursorInput[] cursorInputs, 
                          CubeCursor cc, boolean foundationCursor, 
                          Object transaction,  Object transactionProvider) throws QueryException
	{
    Cursor cursor = null;
		// The create and eval checks read cc's flags, while m_anyCursor, the page setup and
		// m_pagesVerified act on this object.
		if(cursorManager == null || cc.m_didNotCreateCursor || !cc.m_eval)
      return null;
    try
    {
      // A foundation cursor request, or m_anyCursor being off, skips creation and returns null.
      if(!foundationCursor && m_anyCursor)
      {
        QueryUtil.olapiOutput(query, "CALLING CREATECURSOR()");
          Date date = new Date();
          long t = date.getTime();
        if(cursorInputs != null)
        {
          // The provider's current transaction is switched to the given one around createCursor
          // and restored afterwards, so the cursor is built in the query's transaction without
          // changing the caller's.
          Transaction oldTrans = ((TransactionProvider)transactionProvider).getCurrentTransaction();
          ((TransactionProvider)transactionProvider).setCurrentTransaction((Transaction)transaction);
           cursor = ((ExpressSpecifiedCursorManager)cursorManager).createCursor(cursorInputs);
          ((TransactionProvider)transactionProvider).setCurrentTransaction(oldTrans);
        }
        else
        {
          Transaction oldTrans = ((TransactionProvider)transactionProvider).getCurrentTransaction();
          ((TransactionProvider)transactionProvider).setCurrentTransaction((Transaction)transaction);
          cursor = ((ExpressSpecifiedCursorManager)cursorManager).createCursor();
          ((TransactionProvider)transactionProvider).setCurrentTransaction(oldTrans);
          // Only the outer cursor, created without inputs, sets up the page edge in separate page
          // mode; the shared-page check then runs at once and marks the pages verified so
          // initialize does not repeat it.
          if(cc.getQuery().m_separatePage && getDimensionTree().getNodeCount(DataDirector.PAGE_EDGE) > 0)
          {
            initPageCursor(cursor);
            if(cc.getQuery().isSharePage())
            {
              m_pagesVerified = true;
              verifyPages();
            }
          }
        }
        QueryUtil.olapiOutput(query, "CREATECURSOR time: " + (new java.util.Date().getTime() - t) + " ms");
      }
      // Logged on every call where query state printing is on, including calls that created no
      // cursor.
      if(query.isPrintQueryState())
      {
        query.getErrorHandler().log(
                                     dumpState("getCursor",
                                               cc.m_sels,
                                               cc.m_measures,
                                               cc.getDimensionTree(),
																							 cc.getQuery().getPropertySupport(),
                                               query.getMetadataManager()),
                                               CubeCursor.class.getName(),
                                               "getCursor" );
      }
      return cursor;
    }
    catch(Exception e)
    {
      // Any failure is reported and logged with the query state, then wrapped in an OLAPException.
      query.getErrorHandler().error(e,CubeCursor.class.getName(),"getCursor");
			query.getErrorHandler().log(
                                  dumpState("getCursor",
                                            cc.m_sels,
                                            cc.m_measures,
                                            cc.getDimensionTree(),
																						cc.getQuery().getPropertySupport(),
                                            query.getMetadataManager()),
                                            CubeCursor.class.getName(),
                                            "getCursor" );
      throw new OLAPException(query.getResourceString("Could not create cursor"), 0, e);
    }
	}

  public Cursor[] getCursor()
  {
    return m_Cursor;
  }

  /**
   * Returns its argument so initialize can store and use the array in one step.
   */
  Cursor[] setCursor(Cursor[] c)
  {
    m_Cursor = c;
    return m_Cursor;
  }

  public EdgeCursor getRowEdgeCursor() throws EdgeOutOfRangeException
  {
    return checkEdgeArg(DataDirector.ROW_EDGE);
  }

  public EdgeCursor getColumnEdgeCursor() throws EdgeOutOfRangeException
  {
    return checkEdgeArg(DataDirector.COLUMN_EDGE);
  }

  public EdgeCursor getPageEdgeCursor() throws EdgeOutOfRangeException
  {
    return checkEdgeArg(DataDirector.PAGE_EDGE);
  }

  public DataCursor getDataCursor()
  {
    return m_dataCursor;
  }

  DataCursor setDataCursor()
  {
    m_dataCursor = new DataCursor(this);
    return m_dataCursor;
  }

  /**
   * Only drops the OLAP cursors and the initialized flag; the edge cursors, data cursor and
   * writeback buffer stay until the next initialize. It does nothing when no cursors are set.
   */
  public void release()
  {
    Cursor[] cursor = getCursor();
    if (cursor == null)
      return;
    setCursor(null);
    m_initialized = false;
  }

  /**
   * Needs setDataDirector to have been called; the layer is whatever index the director's DataMap
   * gives for the type.
   */
  public int getDataLayer( String strType)
  {
    QueryDataDirector dataDirector = getDataDirector();
    DataMap dataMapSource = dataDirector.getDataMap();
    return dataMapSource.containsType(strType);
  }

	/**
	 * Returns the first output-map position for the dimension at that edge and layer and for the
	 * label type. On a miss, the two special types map to the marker constants and label types
	 * fall back to shorter ones.
	 */
	public int getMetadataLayer(int nEdge, int nDimension, String strType) throws LayerOutOfRangeException, EdgeOutOfRangeException	
	{
    String dimension = (String)getDimensionMetadata(nEdge, nDimension, "dimName");
		int position = getPosition(dimension, strType);
		if( position == -1)
		{
			if(strType.equals("QueryParent"))
				return QUERYPARENT_MARKER;
			if(strType.equals("SourceBlock"))
				return BLOCK_MARKER;
			return degradeLabelType(dimension, strType);
		}
		return position;
	}

	private int getPosition(String dimension, String type)
	{
		int positions[] = m_outputMap.getPositions(dimension, type);
		if(positions == null || positions.length == 0)
			return -1;
			return positions[0];
	}
	
	/**
	 * Label fallback chain: longName, mediumName, shortName, then value, returning the first that
	 * has a position. For longName with only shortName present, mediumName misses and the
	 * shortName position is returned. Any other type is looked up again under its own name, which
	 * again gives -1.
	 */
	private int degradeLabelType(String dimension, String type)
	{
		int position = -1;
		if (type.equals("longName"))
		{
                	type = "mediumName";
                	position = getPosition(dimension, type);
                        if (position != -1)
                        	return position;
		}
		if (type.equals("mediumName"))
		{
                        type = "shortName";
                        position = getPosition(dimension, type);
                        if (position != -1)
                                return position;
		}
		if (type.equals("shortName"))
		{
                	if (position != -1)
				return position;
			else
				type = "value";
		}
		return getPosition(dimension, type);
	}

  /**
   * Position of the page edge cursor, or 0 when the layout has no page edge cursor.
   */
  public int getPage() throws EdgeOutOfRangeException
  {
    EdgeCursor c = getPageEdgeCursor();
    return c == null ? 0 : c.getPosition();
  }

  public int getTrueSlice(int edge)
  {
    if(edge >= m_slice.length)
      return -1;
    else
      return m_slice[edge];
  }

  /**
   * Walks every layer of the edge, finding the member the QDR names for that dimension under the
   * positions chosen so far, then turns the full position into an absolute slice. If the first
   * layer's member is at 3 and the second's at 1 under it, hPos becomes {3, 1}.
   */
  protected int getSliceFromQDR(int edge, QDR qdr) throws EdgeOutOfRangeException, LayerOutOfRangeException,
                                SliceOutOfRangeException
  {
    int[] hPos = new int[getDimensionDepth(edge,0)];
    String dim = null;
    String value = null;
    int pos = 0;
    int slice = 0;
    for(int i=0;i<hPos.length;i++)
    {
      dim  = (String)getDimensionMetadata(edge,i,"dimName");
      QDRMember member = qdr.getDimMember(dim);
      // A dimension absent from the QDR, a null member value or a member not found makes the
      // result slice 0, the first slice.
      if(member == null)
        return 0;
      value = member.toString();
      if(value != null)
      {
        pos = findMember(edge, hPos, i, value, "value", DataAccess.FIND_EXACT);
        if(pos == -1)
          return 0;
        else
          hPos[i] = pos;
      }
      else
        return 0;
    }
    slice = getSliceFromHPos(edge,0,hPos,hPos.length-1);
    return slice;
  }

  /**
   * Keeps the page slice consistent with m_qdrPage. An out-of-range slice resets to the first
   * page. Otherwise, when the stored page QDR differs from the current slice's QDR, or separate
   * page mode is on, the cursor moves to the stored members. With no stored QDR, the current
   * slice's QDR is adopted. Any failure falls back to the first page.
   */
  protected void verifyPages()
  {
    try
    {
      QDR qdr = new QDR();
      // A slice at or past the extent, such as slice 4 with an extent of 4, means the stored page
      // no longer exists.
      if(getTrueSlice(DataDirector.PAGE_EDGE) >= getEdgeExtent(DataDirector.PAGE_EDGE))
      {
        if(getPageEdgeCursor() != null && getPageEdgeCursor().m_dimCursor != null)
        {
          setTrueSlice(DataDirector.PAGE_EDGE,0,true);
          m_qdrPage = new QDR();
          m_qdrPage = getSliceQDR(m_qdrPage,DataDirector.PAGE_EDGE,0);
        }
        return;
      }
      qdr = getSliceQDR(qdr,DataDirector.PAGE_EDGE,getTrueSlice(DataDirector.PAGE_EDGE));
      if(qdr != null)
      {
        if(m_qdrPage != null)
        {
          if((!qdr.equals(m_qdrPage) ) || getQuery().m_separatePage )
          {
            // getSliceFromQDR returns 0 when a stored member cannot be found, so a page that
            // vanished from the result lands on the first page.
            int slice = getSliceFromQDR(DataDirector.PAGE_EDGE,m_qdrPage);
            getQuery().setCurrentPage(slice,m_qdrPage);
            setTrueSlice(DataDirector.PAGE_EDGE,slice,true);
          }
        }
        // Runs only when no page QDR was stored before, so the current slice becomes the
        // remembered page.
        if(m_qdrPage == null)
        {
          m_qdrPage = qdr;
          getQuery().setCurrentPage(getTrueSlice(DataDirector.PAGE_EDGE),m_qdrPage);
          setPage(getTrueSlice(DataDirector.PAGE_EDGE));
        }
      }
    }
    catch(Exception e)
    {
      // fall back to the first page
        try{
      setTrueSlice(DataDirector.PAGE_EDGE,0,true);
      m_qdrPage = new QDR();
      m_qdrPage = getSliceQDR(m_qdrPage,DataDirector.PAGE_EDGE,0);
    }
        catch(Exception ex)
        {
        }
    }
  }

	/**
	 * Validates the edge against m_slice and skips when the slice is unchanged unless forced. The
	 * slice must lie in [0, extent): with an extent of 5, slice 5 throws SliceOutOfRangeException.
	 * Afterwards m_qdrPage is rebuilt from the current page slice and the query is told the new
	 * page.
	 */
	public void setTrueSlice(int edge, int slice, boolean force) throws EdgeOutOfRangeException, SliceOutOfRangeException
	{
		if(edge > m_slice.length-1)
		  throw new EdgeOutOfRangeException(edge, m_slice.length -1);
		if( m_slice[edge] == slice && !force)
			return;
    int extent = -1;
    // If reading the extent fails on stale positions, every edge cursor is moved to 0 and the
    // extent is read again; a second failure propagates.
    try
    {
			extent = getEdgeExtent(edge);
    }
    catch(PositionOutOfBoundsException e)
    {
      _zeroOutEdgePositions();
			extent = getEdgeExtent(edge);
    }
		catch(ArrayIndexOutOfBoundsException e)
		{
			_zeroOutEdgePositions();
			extent = getEdgeExtent(edge);
		}
		if(slice >= 0 && slice < extent)
			m_slice[edge] = slice;
		else
			throw new SliceOutOfRangeException(MessageFormat.format(getQuery().getResourceString("Index out of range in metadata cursor for edge, dimension, index: "), new String[] {Integer.toString(edge), "-1", Integer.toString(slice)}));
			// Only in separate page mode is the page cursor moved here, which in turn
			// resynchronizes the inner cursor's inputs.
			if(getQuery().m_separatePage && edge > 1 && edge ==DataDirector.PAGE_EDGE)
			setPage(m_slice[edge]);
		// Runs for every edge, so m_qdrPage always reflects the current page slice after any slice
		// change.
		m_qdrPage = new QDR();
		m_qdrPage = getSliceQDR(m_qdrPage,DataDirector.PAGE_EDGE,getTrueSlice(DataDirector.PAGE_EDGE));
		getQuery().setCurrentPage(slice,m_qdrPage);
		
	}

  /**
   * Moves the column, row and page cursors, then each extra edge cursor from index 3, back to
   * position 0.
   */
  private void _zeroOutEdgePositions() throws EdgeOutOfRangeException, SliceOutOfRangeException
  {
      if(getColumnEdgeCursor() != null)
        getColumnEdgeCursor().setPosition(0);
      if(getRowEdgeCursor() != null)
        getRowEdgeCursor().setPosition(0);
      if(getPageEdgeCursor() != null)
        getPageEdgeCursor().setPosition(0);
      for(int e=3; e<m_edgeCursor.length; e++)
        m_edgeCursor[e].setPosition(0);
  }

  /**
   * Does nothing without cursor inputs or while setCurrentPage has m_noSync raised. Otherwise each
   * input is synchronized so the inner cursor follows the outer positions, and the page position
   * is recorded as last synchronized.
   */
  protected void _syncCursorInputs() throws EdgeOutOfRangeException
  {
    if(m_cursorInputs == null)
      return;
    if(m_noSync)
      return;
    for(int i=0;i<m_cursorInputs.length;i++)
    {
      m_cursorInputs[i].synchronize();
    }
    EdgeCursor pageCursor = getPageEdgeCursor();
    if(pageCursor != null)
      m_lastSyncPage = pageCursor.getPosition();
  }

  /**
   * Compares with the last synchronized page before moving, and resynchronizes only in separate
   * page mode when the page really changed.
   */
  public void setPage(int nPage ) throws SliceOutOfRangeException, EdgeOutOfRangeException
  {
    EdgeCursor pageCursor = getPageEdgeCursor();
    if(pageCursor == null)
      return;
    boolean bSync = false;
    if(m_cubeCursor.getQuery().m_separatePage && nPage != m_lastSyncPage)
      bSync = true;
    pageCursor.setPosition(nPage);
    if(bSync)
      _syncCursorInputs();
  }

  /**
   * Moves a single page layer. In separate page mode the resulting absolute page is compared with
   * the last synchronized one, and a bad position is turned into a SliceOutOfRangeException.
   */
  public void setPage(int dimension, int index) throws LayerOutOfRangeException,SliceOutOfRangeException, EdgeOutOfRangeException
  {
    EdgeCursor pageCursor = getPageEdgeCursor();
    if(pageCursor == null)
      return;
    pageCursor.setPosition(dimension,index);
    if(m_cubeCursor.getQuery().m_separatePage)
    {
      try
      {
        int curPos = pageCursor.getPosition();
        if(curPos != m_lastSyncPage)
          _syncCursorInputs();
      }
      catch(PositionOutOfBoundsException e)
      {
        throw new SliceOutOfRangeException(MessageFormat.format(getQuery().getResourceString("Index out of range in metadata cursor for edge, dimension, index: "), new String[] {Integer.toString(getId()), Integer.toString(dimension), Integer.toString(index)}));
      }
    }
  }

  /**
   * No-op without a row cursor; a slice error from the cursor becomes a RowOutOfRangeException, as
   * setColumn does for columns.
   */
  public void setRow(int nRow) throws RowOutOfRangeException, EdgeOutOfRangeException
  {
    EdgeCursor rowCursor = getRowEdgeCursor();
    if(rowCursor == null)
      return;
    try
    {
      rowCursor.setPosition(nRow);
    }
    catch(SliceOutOfRangeException e)
    {
      throw new RowOutOfRangeException(e.getMessage());
    }
  }

  public void setColumn(int nColumn) throws ColumnOutOfRangeException, EdgeOutOfRangeException
  {
    EdgeCursor colCursor = getColumnEdgeCursor();
    if(colCursor == null)
      return;
    try
    {
      colCursor.setPosition(nColumn);
    }
    catch(SliceOutOfRangeException e)
    {
      throw new ColumnOutOfRangeException(e.getMessage());
    }
  }

  /**
   * Counts come from the edge cursor, or from the fallback extents that initialize set when the
   * edge has no cursor.
   */
  public int getPageCount() throws EdgeOutOfRangeException
  {
    EdgeCursor edgeCur = getPageEdgeCursor();
    return edgeCur == null ? m_lNumPages : edgeCur.getRowCt();
  }

  public int getRowCt() throws EdgeOutOfRangeException
  {
    EdgeCursor edgeCur = getRowEdgeCursor();
    return edgeCur == null ? m_lNumRows : edgeCur.getRowCt();
  }

  public int getColumnCt() throws EdgeOutOfRangeException
  {
    EdgeCursor edgeCur = getColumnEdgeCursor();
    return edgeCur != null ? edgeCur.getRowCt() : m_lNumCols;
  }


  /**
   * Values are always read against the current page slice. The edge cursor's row and column errors
   * are remapped to layer and slice errors for callers of this interface.
   */
  public Object getDimensionValueMetadata(int edge, int depth, int index,
                                          String type)
				  throws LayerOutOfRangeException,  SliceOutOfRangeException,
				         EdgeOutOfRangeException
  {
    EdgeCursor edgeCur = checkEdgeArg(edge);
    try
    {
      return edgeCur == null ? null : edgeCur.getValue(getTrueSlice(DataDirector.PAGE_EDGE), depth, index, type);
    }
    catch(RowOutOfRangeException e)
    {
      throw new LayerOutOfRangeException(e.getMessage());
    }
    catch(ColumnOutOfRangeException e)
    {
      throw new SliceOutOfRangeException(e.getMessage());
    }
  }

  /**
   * True only when the name equals the measure dimension's unique ID; a metadata error is reported
   * and gives false.
   */
  protected boolean hasRuntimeID(String name)
  {
    try
    {
      return name.equals(getQuery().getMeasureDim().getUniqueID());
    }
    catch(MetadataManagerException mme)
    {
      getQuery().getErrorHandler().error((Throwable)mme,getClass().getName(),"hasRuntimeID");
    }
    return false;
  }

  protected int[] getContextFromAbsolute(int edge, int layer, int slice)
		    throws EdgeOutOfRangeException
  {
    EdgeCursor edgeCur = checkEdgeArg(edge);
    // Looking up the page edge first moves the column and row cursors to 0; other edges are left
    // as they are.
    resetEdgePositions(edge);
    return edgeCur == null ? null : edgeCur.getContextFromAbsolute(layer, slice);
  }

  protected int getSpecificDimensionCount(int edge, int[] depthIndex,
					  int memberLayer)
	    throws LayerOutOfRangeException,  SliceOutOfRangeException,
	           EdgeOutOfRangeException
  {
    EdgeCursor edgeCur = checkEdgeArg(edge);
    resetEdgePositions(edge);
    return edgeCur == null ? 0 : edgeCur.getSpecificDimensionCount(depthIndex, memberLayer);
  }


  protected int getAbsoluteFromContext(int edge, int[] context, int maxLayer)
		    throws EdgeOutOfRangeException
  {
    int absolute = 0;
    EdgeCursor edgeCur = checkEdgeArg(edge);
    resetEdgePositions(edge);
    return edgeCur == null ? 0 : edgeCur.getAbsoluteFromContext(context, maxLayer);
  }


  /**
   * Returns the slot for the edge, which is null for edges without a cursor.
   */
  protected EdgeCursor checkEdgeArg(int nEdge) throws EdgeOutOfRangeException
  {
    try
    {
      return m_edgeCursor[nEdge];
    }
    catch (ArrayIndexOutOfBoundsException e)
    {
      // The exception carries the array length as the bound.
      int nBound = m_edgeCursor == null ? -1 : m_edgeCursor.length;
      throw new EdgeOutOfRangeException(nEdge, nBound);
    }
  }


  /**
   * Linear search over the members at memberLayer under the parent positions in hPos. It starts at
   * hPos[memberLayer], runs forward to count - 1, or backward to 0 with FIND_PRIOR, and returns
   * the first matching index or -1. With count 5, start 2 and FIND_PRIOR, indexes 2, 1 and 0 are
   * checked.
   */
  protected int findMember(int edge, int[] hPos, int memberLayer, String s,
			   String type, int flags)
		throws EdgeOutOfRangeException, LayerOutOfRangeException,
		       SliceOutOfRangeException
  {
    int count = getSpecificDimensionCount(edge, hPos, memberLayer);
    int start = 0;
    // An hPos shorter than the layer, or a null hPos, starts the search at 0.
    if(hPos!= null && hPos.length > memberLayer)
      start = hPos[memberLayer];
    int val;
    boolean reverse = false;
    int inc = 1;
    // search backwards
    if((flags & DataAccess.FIND_PRIOR) != 0)
    {
        reverse = true;
        inc = -1;
    }
    String comp = null;
    // ignore case
    if((flags & DataAccess.FIND_CASE_INSENSITIVE) != 0)
      comp = s.toUpperCase();
    else
      comp = s;
    String comp2 = null;
    try
    {
      // With FIND_CASE_INSENSITIVE both the search text and each member value are upper-cased
      // before comparing.
      val = start;
      while(true)
      {
        if(reverse)
        {
          if(val < 0)
            break;
        }
        else if(val >= count)
          break;
        comp2 = _makeString(getSpecificDimValue(edge, hPos, memberLayer, val, type));
        if((flags & DataAccess.FIND_CASE_INSENSITIVE) != 0)
          comp2 = comp2.toUpperCase();
        if(_compareStrings(comp, comp2, flags))
          return val;
        val += inc;
      }
      return -1;
    }
    catch (SliceOutOfRangeException e)
    {
      // A slice error is reported and the search returns -1, like a miss.
      getQuery().getErrorHandler().error((Throwable)e, getClass().getName(), "findValue");
    }
    return -1;
  }

  /**
   * With FIND_CONTAINS, a match means the member value contains the search text.
   */
  private boolean _compareStrings(String searchText, String memberValue, int flags)
  {
    // Without one of these flags, the strings must be equal.
    if((flags & DataAccess.FIND_CONTAINS) > 0)
      return memberValue.indexOf(searchText) > -1;
    else if((flags & DataAccess.FIND_STARTS_WITH) > 0)
      return memberValue.startsWith(searchText);
    else if((flags & DataAccess.FIND_ENDS_WITH) > 0)
      return memberValue.endsWith(searchText);
    else
      return memberValue.equals(searchText);
  }

  /**
   * Converts the hierarchical position in hPos, up to maxLayer, into an absolute slice on the
   * edge, after the same edge reset as the other lookups.
   */
  protected int getSliceFromHPos(int edge, int location, int[] hPos,
                                int maxLayer)
                                throws EdgeOutOfRangeException
  {
    EdgeCursor edgeCur = checkEdgeArg(edge);
    resetEdgePositions(edge);
    return edgeCur == null ? 0 : edgeCur.getAbsoluteFromContext(hPos, maxLayer);
  }


  /**
   * Stride table for the edge layers: the last entry is 1, and each earlier entry is the next one
   * times the member count of the following layer under position 0. With counts of 4 at layer 1
   * and 5 at layer 2, three layers give {20, 5, 1}.
   */
  protected int[] statlenTable(int edge, int dimCount)
  {
    int[] statlens = new int[dimCount];
    statlens[dimCount -1] = 1;
    int[] location = null;
    try
    {
      for(int i=statlens.length-2; i>=0; i--)
      {
        location = new int[i+1];
        statlens[i] = statlens[i+1] * getSpecificDimensionCount(edge, location, location.length);
      }
    }
    catch(Exception e)
    {
      // On error the entries not yet filled stay 0 and the partial table is returned.
      getQuery().getErrorHandler().error((Throwable)e,getClass().getName(),"statlenTable");
    }
    return statlens;
  }

  /**
   * Saves the positions at every page layer for the current page slice, plus the names of changed
   * nodes, so a newer cursor can restore the page in setCurrentPage.
   */
  public void captureCurrentPage(String[] changedNodes) throws EdgeOutOfRangeException
  {
    int[] context = getContextFromAbsolute(DataDirector.PAGE_EDGE, getDimensionDepth(DataDirector.PAGE_EDGE,0)-1, getTrueSlice(DataDirector.PAGE_EDGE));
    if(context != null)
      m_carryOver.put(CO_PAGE, context);
    if(changedNodes != null)
      m_carryOver.put(CO_NODES, changedNodes);
  }

  /**
   * Matches by node name; a null or empty list means no node changed.
   */
  private boolean hasNodeChanged(Node node, String changedNodes[])
  {
    if(changedNodes == null || changedNodes.length == 0)
      return false;
    for(int i=0; i<changedNodes.length; i++)
      if(node.getName().equals(changedNodes[i]))
        return true;
    return false;
  }

  protected Hashtable resetCarryOver(CubeCursor oldCursor)
    throws EdgeOutOfRangeException, SliceOutOfRangeException,
           CloneNotSupportedException
  {
    // The order matters: resetDrillCache replaces the cache entry, so it must run before
    // resetDrills, whose saveInCache adds the replayed drill to that cache.
    setCurrentPage(oldCursor);
    resetDrillCache(oldCursor);
    return resetDrills(oldCursor);
  }

  /**
   * Carries the old cursor's drill cache over, minus the dimensions whose selection changed in
   * anything other than its drill step. Both selections are compared as clones with the drill step
   * cleared.
   */
  protected void resetDrillCache(CubeCursor oldCursor)
    throws CloneNotSupportedException
  {
    Hashtable drillCache = oldCursor.getDrillCache();
    // With no cached drills, or no selection list saved by the old cursor, the new cursor starts
    // with an empty cache.
    if(drillCache==null || drillCache.isEmpty())
    {
      m_carryOver.put(CO_DRILLCACHE, new Hashtable());
      return;
    }
    Iterator sel = m_sels.iterator();
    Selection currSel = null;
    Selection oldSel = null;
    SelectionList oldSelList = (SelectionList)oldCursor.m_carryOver.get(CO_SELLIST);
    if(oldSelList == null)
    {
      m_carryOver.put(CO_DRILLCACHE, new Hashtable());
      return;
    }
    while(sel.hasNext())
    {
      currSel = (Selection)((Selection)sel.next()).clone();
      if(currSel != null)
      {
        currSel.setDrillStep(null);
        oldSel = oldSelList.find(currSel.getDimension());
        if(oldSel != null)
        {
          oldSel = (Selection)oldSel.clone();
          oldSel.setDrillStep(null);
          // Removes the entry from the old cursor's own cache before it is copied below.
          if(!currSel.equals(oldSel))
            oldCursor.getDrillCache().remove(currSel.getDimension());
        }
      }
    }
    // Hashtable.clone is shallow, so the per-dimension tables are shared between the old and the
    // new cursor.
    m_carryOver.put(CO_DRILLCACHE, oldCursor.getDrillCache().clone()); 
  }

  /**
   * Creates the cache on first use, so callers never get null.
   */
  protected Hashtable getDrillCache()
  {
    Hashtable table = (Hashtable)m_carryOver.get(CO_DRILLCACHE);
    if(table == null)
      m_carryOver.put(CO_DRILLCACHE, new Hashtable());
    return (Hashtable)m_carryOver.get(CO_DRILLCACHE);
  }
  
  protected Integer getFromCache(String dimension, Object value)
  {
    Hashtable dimCache = (Hashtable)getDrillCache().get(dimension);
    if(dimCache != null)
      return (Integer)dimCache.get(value);
    return null;
  }
  
  /**
   * Creates the per-dimension table when missing, stores the drill state for the value, and
   * returns the whole cache.
   */
  protected Hashtable saveInCache(String dimension, String value, Integer drillState)
  {
    Hashtable dimCache = (Hashtable)getDrillCache().get(dimension);
    if(dimCache == null)
    {
      dimCache = new Hashtable();
      getDrillCache().put(dimension, dimCache);
    }
    dimCache.put(value, drillState);
    return getDrillCache();
  }
  
  /**
   * Records the edge's current extent with the drill so resetDrills can tell whether the new
   * layout still has the same extent.
   */
  protected void storeDrill(int edge, int oldPos, String dim, 
                            String target, int direction, String parent,String queryParent, 
                            int levelDepth, OlapQDR qdr) throws EdgeOutOfRangeException
  {
    m_carryOver.put(CO_DRILL, new DrillCarryOver(edge, getEdgeExtent(edge), oldPos, dim, target, direction, parent, queryParent, levelDepth, qdr));
  }

  /**
   * Reads the old cursor's pending drill. It is replayed only when the edge extent is unchanged
   * and the direction is positive; the target is then cached with drill state 0 and the cache is
   * returned. Every other case returns null.
   */
  private Hashtable resetDrills(CubeCursor oldCursor) throws EdgeOutOfRangeException
  {
    DrillCarryOver dco = (DrillCarryOver)oldCursor.m_carryOver.get(CO_DRILL);
    if(dco == null)
      return null;
    // Removes any pending drill of this cursor so it is not replayed again by a later cursor.
    m_carryOver.remove(CO_DRILL);
    int newExtent = getEdgeExtent(dco.getEdge());
    if(newExtent == dco.getOldExtent())
    {
      if(dco.getDirection() > 0)
      {
        Selection sel = getQuery().findSelection(dco.getDimension());
        if(sel != null)
        {
          // Drills the query's current selection for that dimension to the stored target and then
          // replaces it in the query.
          sel.drill(dco.getTarget(), dco.getParent(), 1, dco.getQueryParent(), dco.getLevelDepth(), dco.getQDR(), false);
          getQuery().replSel(dco.getDimension(), sel);
        }
        return saveInCache(dco.getDimension(), dco.getTarget(), new Integer(0));
      }
    }
    return null;
  }
  
  /**
   * Restores the old page layer by layer, finding each new page node in the old layout and copying
   * its old index. Layers whose node changed keep their new index, and nodes missing from the old
   * layout go to 0. If old layout [A, B] had context {2, 1} and the new layout is [B, A], the new
   * context becomes {1, 2}.
   */
  private void setCurrentPage(CubeCursor oldCursor)
    throws EdgeOutOfRangeException, SliceOutOfRangeException
  {

    // Nothing to restore unless captureCurrentPage ran on the old cursor.
    int[] oldContext = (int[])oldCursor.m_carryOver.get(CO_PAGE);
    if(oldContext == null)
      return;
    DimTree oldLayout = oldCursor.getDimensionTree();
    int depth = 0;
    String[] changedNodes = (String[])oldCursor.m_carryOver.get(CO_NODES);
    Node[] pageNodes = getDimensionTree().getNode(DataDirector.PAGE_EDGE);
    int[] newContext = null;
    try
    {
      // An edge error leaves the new context null, which ends the method below.
      newContext = getContextFromAbsolute(DataDirector.PAGE_EDGE, getDimensionDepth(DataDirector.PAGE_EDGE, 0)-1, getTrueSlice(DataDirector.PAGE_EDGE));
    }
    catch(EdgeOutOfRangeException eor)
    {      
    }
	
    // Return if there are no page changes
    if( _contextEqual(newContext, oldContext) && 
        _noNodesChanged(pageNodes, changedNodes) )
      return;

    // The early return above needs equal contexts and no changed page node.
    if(pageNodes == null || newContext == null || newContext.length == 0)
    {
      m_noSync = false;
      return;
    }
    int oldIndex = 0;
    // Suppresses resynchronization during the per-layer moves, so the inputs are synchronized once
    // through setTrueSlice at the end.
    m_noSync = true;
    for(depth=0; depth<pageNodes.length; depth++)  
    {
      // -1 means the node is not on the old layout's page edge.
      int nodeLoc = oldLayout.getNode(DataDirector.PAGE_EDGE, pageNodes[depth]);
      if(nodeLoc >-1 )
      {
        oldIndex = oldContext[nodeLoc];
        // A changed node keeps the index already in newContext instead of the old one.
        if(!hasNodeChanged(pageNodes[depth], changedNodes))
        {
          try
          {
            setPage(depth, oldIndex);
            newContext[depth] = oldIndex;
          }
          catch(SliceOutOfRangeException ire)
          {
            // An old index past the new member count falls back to the first member of that layer.
            newContext[depth] = 0;
            try
            {
              setPage(depth, 0);
            }
						catch(Exception ee)
						{
              m_noSync = false;
                getQuery().getErrorHandler().error((Throwable)ee, getClass().getName(), "setCurrentPage");
						}
          }
          catch(Exception ee)
          {
            getQuery().getErrorHandler().error((Throwable)ee, getClass().getName(), "setCurrentPage");
            m_noSync = false;
            return;
          }
        }
      }
      else
        newContext[depth] = 0;
    }  // end for
    m_noSync = false;
    // The combined context is turned back into an absolute page slice, which also rebuilds
    // m_qdrPage and informs the query.
    setTrueSlice(DataDirector.PAGE_EDGE, getAbsoluteFromContext(DataDirector.PAGE_EDGE,newContext,newContext.length-1), false);
  }

  /**
   * Two nulls are equal; otherwise both arrays must have the same length and entries.
   */
  private boolean _contextEqual(int[] oldContext, int[] newContext)
  {
    if(oldContext == null && newContext == null )
      return true;
    if(oldContext == null)
      return false;
    if(newContext == null)
      return false;
    if(oldContext.length == newContext.length)
    {
        for(int i=0; i<oldContext.length; i++)
         if(newContext[i]!=oldContext[i])
          return false;
        return true;
    }
    return false;
  }

  /**
   * True when either array is null or no page node's name appears in the changed list; null
   * entries are skipped.
   */
  private boolean _noNodesChanged(Node[] pageNodes, String[] changedNodes)
  {
    if(pageNodes == null || changedNodes== null)
      return true;
    for(int i=0;i<pageNodes.length;i++)
    {
      for (int c=0;c<changedNodes.length;c++)
      {
        if(changedNodes[c]==null || pageNodes[i]==null)
          continue;
        if(changedNodes[c].equals(pageNodes[i].getName()))
          return false;
      }
    }
    return true;
  }

  /**
   * Only the page edge triggers a reset of the column and row cursors to 0. A
   * NoDataAvailableException is ignored; any other error is reported.
   */
  protected void resetEdgePositions(int edge)
  {
      try
      {
        if(edge == DataDirector.PAGE_EDGE)
        {
          setColumn(0);
          setRow(0);
        }
      }
      catch(NoDataAvailableException ndae)
      {
      }
      catch(Exception e)
      {
          getQuery().getErrorHandler().error((Throwable)e,getClass().getName(),"resetEdgePositions");
      }
  }

  /**
   * Uses the edge cursor when there is one, and otherwise falls back to the DimTree and the
   * metadata manager.
   */
  public Object getDimensionMetadata(int edge, int dimension, String name)
                       throws LayerOutOfRangeException, EdgeOutOfRangeException
  {
    EdgeCursor edgeCur = checkEdgeArg(edge);
    if(edgeCur == null)
    {
      return getDimMetadata(edge,dimension,name);
    }
    return edgeCur.getDimensionMetadata(dimension, name);
  }   
      
  /**
   * Supports dimName, the three dimension labels, dimCanPivot and dimIsHierarchical; any other
   * name, or a null name, gives null. A missing node throws LayerOutOfRangeException.
   */
  protected Object getDimMetadata(int edge, int dimension, String name)
                       throws LayerOutOfRangeException
  {
    DimTree dimTree = getDimensionTree();
    Node dimNode = null;
    try
    {
      dimNode = dimTree.getNode(edge, dimension);
    }
    catch(CloneNotSupportedException cne)
    {
      getQuery().getErrorHandler().error((Throwable)cne, getClass().getName(), "getDimensionMetadata");
    }
    if(dimNode == null)
      throw new LayerOutOfRangeException(MessageFormat.format(getQuery().getResourceString("Dimension out of range in metadata cursor for edge, dimension: "), new String[] { Integer.toString(edge), Integer.toString(dimension)}));
    String dimName = dimNode.getName();
    if(name == null)
      return null;
    if(name.equals("dimName"))
      return dimName;
    MDDimension dssDim = null;
    try
    {
      // The measure dimension is matched by unique ID; any other name is looked up as a Dimension
      // by its unique ID.
      if(dimName.equals(getQuery().getMeasureDim().getUniqueID()))
        dssDim = getQuery().getMeasureDim();
      else
        dssDim = (MDDimension)getQuery().getMDObject("Unique ID", dimName, "Dimension");
    }
    catch(MetadataManagerException mme)
    {
      getQuery().getErrorHandler().error((Throwable)mme,getClass().getName(),"getDimensionMetadata");
      return null;
    }
    if(name.equals("dimLongName"))
      return dssDim.getLongLabel();
    if(name.equals("dimShortName"))
      return dssDim.getShortLabel();
    if(name.equals("dimMediumName"))
      return dssDim.getMediumLabel();
		// Every dimension reports that it can pivot.
		if(name.equals("dimCanPivot"))
		{
				return new Integer(1);
		}
		// Returns a Boolean that is true when the dimension's selection has a non-empty hierarchy,
		// and null when no selection exists.
		if(name.equals("dimIsHierarchical") && m_sels != null)
		{
			Selection sel = m_sels.find(dimName); 
			if(sel != null)
			{
				return new Boolean(sel.getHierarchy() != null && !sel.getHierarchy().equals(""));
			}
		}
    return null;
  }

  /**
   * Depth comes from the edge cursor, or from the DimTree node count when the edge has no cursor.
   */
  public int getDimensionDepth(int edge, int index)
                throws EdgeOutOfRangeException
  {
    EdgeCursor edgeCur = checkEdgeArg(edge);
    if(edgeCur == null)
    {
      return getDimensionTree().getNodeCount(edge);
    }
    return edgeCur.getDepth();
  }

  /**
   * Span, span start and count all return 0 for an edge without a cursor.
   */
  public int getDimensionSpan(int edge, int depth, int slice)
                throws SliceOutOfRangeException, LayerOutOfRangeException,
                       EdgeOutOfRangeException
  {
    EdgeCursor edgeCur = checkEdgeArg(edge);
    return edgeCur == null ? 0 : edgeCur.getDimensionSpan(depth, slice);
  }

  public int getDimensionSpanStartIndex(int edge, int depth, int index)
              throws SliceOutOfRangeException, LayerOutOfRangeException,
                     EdgeOutOfRangeException
  {
    EdgeCursor edgeCur = checkEdgeArg(edge);
    return edgeCur == null ? 0 : edgeCur.getDimensionSpanStartIndex(depth, index);
  }

  public int getDimensionCount(int edge, int depth, int index)
  throws EdgeOutOfRangeException
  {
    EdgeCursor edgeCur = checkEdgeArg(edge);
    return edgeCur == null ? 0 : edgeCur.getCount(depth);
  }

  public Object getValue(int nPage, int nRow, int nColumn, String strType)
            throws RowOutOfRangeException, ColumnOutOfRangeException
  {
    Object value = null;
    if(m_dataCursor == null)
      value = null;
    else
    {
      // A pending writeback value takes priority; the data cursor is read only when the buffer has
      // nothing for the cell.
      value = m_DataWriteBackImpl.getValue(nPage, nRow, nColumn, strType);
      if(value == null)
        value = m_dataCursor.getValue(nPage, nRow, nColumn, strType);
    }
    return value;
  }


  /**
   * Reads against the current page slice after the edge reset, returning null for an edge without
   * a cursor.
   */
  public Object getSpecificDimValue(int edge, int[] depthIndex,
                                          int memberLayer, int hIndex, String type)
  throws LayerOutOfRangeException, SliceOutOfRangeException, EdgeOutOfRangeException
  {
    EdgeCursor edgeCur = checkEdgeArg(edge);
    resetEdgePositions(edge);
    return edgeCur == null ? null : edgeCur.getSpecificDimValue(getTrueSlice(DataDirector.PAGE_EDGE), depthIndex, memberLayer, hIndex, type);
  }
  
  /**
   * Starts the QDR with the measure dimension's unique ID and adds the members of the slice; flags
   * equal to 1 also adds the current page members for a non-page edge.
   */
  protected QDR getSliceQDR(int edge, int slice, int flags) throws EdgeOutOfRangeException, SliceOutOfRangeException
  {
    QDR qdr = null;
    try
    {
      qdr = new QDR(getQuery().getMeasureDim().getUniqueID());
    }
    catch(MetadataManagerException mme)
    {
      getQuery().getErrorHandler().error((Throwable)mme,getClass().getName(),"getSliceQDR");
    }
    qdr = getSliceQDR(qdr, edge, slice);
		if(flags == 1 && edge != DataDirector.PAGE_EDGE)
			qdr = getSliceQDR(qdr, DataDirector.PAGE_EDGE, getTrueSlice(DataDirector.PAGE_EDGE));
    return qdr;
  }

  /**
   * Adds the members of every layer of the edge at that slice to the given QDR and returns the
   * same object.
   */
  public QDR getSliceQDR(QDR qdr, int edge, int slice) throws EdgeOutOfRangeException
  {
    addEdgeToQDR(qdr, edge, slice);
    return qdr;
  } // end getSliceQDR



  /**
   * Adds the column members and then the row members for the cell; getValueQDREX below also adds
   * the current page.
   */
  public QDR getValueQDR(QDR qdr, int row, int column)
    throws EdgeOutOfRangeException
  {
    addEdgeToQDR(qdr, DataDirector.COLUMN_EDGE, column);
    addEdgeToQDR(qdr, DataDirector.ROW_EDGE, row);
    return qdr;
  }

  public QDR getValueQDREX(QDR qdr, int row, int column)
    throws EdgeOutOfRangeException
  {
    addEdgeToQDR(qdr, DataDirector.COLUMN_EDGE, column);
    addEdgeToQDR(qdr, DataDirector.ROW_EDGE, row);
    addEdgeToQDR(qdr, DataDirector.PAGE_EDGE, getTrueSlice(DataDirector.PAGE_EDGE));
    return qdr;
  }
  
  /**
   * Errors are reported and the QDR is returned with whatever it already held.
   */
  public QDR getMemberQDR(QDR qdr, int edge, int layer, int slice)
  {
    try
    {
      qdr.addDimMemberPair(getDimensionNameFromLocation(edge, layer),
                           _makeString(getDimensionValueMetadata(edge, layer, slice,"value")));
    }
    catch(Exception e)
    {
      getQuery().getErrorHandler().error((Throwable)e,getClass().getName(),"getMemberQDR");
    }
    return qdr;
  }

  public QDR getMemberQDR(QDR qdr, int edge, int[] hPos, int memberLayer)
  {
    try
    {
      qdr.addDimMemberPair(getDimensionNameFromLocation(edge, memberLayer),
                                               _makeString(getSpecificDimValue(edge, hPos, memberLayer, hPos[memberLayer], "value")));
    }
    catch(Exception e)
    {
      getQuery().getErrorHandler().error((Throwable)e,getClass().getName(),"getMemberQDR");
    }
    return qdr;
  }

  /**
   * Adds the layer's dimension with a null member, naming the dimension without fixing a member.
   */
  public QDR getLayerQDR(QDR qdr, int edge, int layer)
          throws EdgeOutOfRangeException,
            LayerOutOfRangeException
  {
    try
    {
      qdr.addDimMemberPair(getDimensionNameFromLocation(edge, layer),
                                               (String)null);
    }
    catch(Exception e)
    {
      getQuery().getErrorHandler().error((Throwable)e,getClass().getName(),"getLayerQDR");
    }
    return qdr;
  }

  /**
   * Edge -1 yields null without any lookup.
   */
  public String getDimensionNameFromLocation(int edge, int depth)
    throws LayerOutOfRangeException, EdgeOutOfRangeException
  {
    if(edge == -1)
      return null;
    else
      return (String)getDimensionMetadata(edge, depth, "dimName");
  }

  /**
   * Adds one dimension-member pair per layer at the given index, skipping layers whose dimension
   * name cannot be read. A slice or layer error stops the loop and is reported, leaving the pairs
   * added so far.
   */
  private void addEdgeToQDR(QDR qdr, int edge, int index)
              throws EdgeOutOfRangeException
  {
    String dimName = null;
    try
    {
      for(int depth = 0; depth < getDimensionDepth(edge,0); depth++)
      {
        try
        {
          dimName = getDimensionNameFromLocation(edge,depth);
        }
        catch(LayerOutOfRangeException e)
        {
          dimName = null;
        }
        if(dimName == null)
          continue;
       
        String value = _makeString(getDimensionValueMetadata(edge, depth, index,"value"));
        qdr.addDimMemberPair(dimName, value);
      }
    }
    catch (SliceOutOfRangeException ire)
    {
            getQuery().getErrorHandler().error((Throwable)ire,getClass().getName(),"addEdgeToQDR");
    }
    catch (LayerOutOfRangeException dre)
    {
            getQuery().getErrorHandler().error((Throwable)dre,getClass().getName(),"addEdgeToQDR");
    }
  }

  /**
   * Picks the data access class from the director's type; any other director gives null.
   */
  protected DataAccess generateDataAccess(QueryDataDirector dd, boolean ownChange)
  {
    if(dd instanceof CubeDataDirector)
    {
      return new CubeQueryDataAccess(this, (CubeQueryDataDirector)dd);
    }
    else if(dd instanceof RelationalDataDirector)
    {
      return new RelationalQueryDataAccess(this, (RelationalQueryDataDirector)dd, ownChange);
    }
    else
      return null;
  }

  /**
   * True when any edge from the page edge up has nodes but either has no cursor or has no rows.
   */
  private boolean _checkEdgesPagesAndAboveForZero() throws EdgeOutOfRangeException
  {
    DimTree dimTree = getDimensionTree();
    int edge;
    int edgeCount = dimTree.getEdgeCount();
    EdgeCursor edgeCur = null;
    for(edge = 2; edge <edgeCount; edge++)
    {
      if(dimTree.getNodeCount(edge) > 0)
      {
        edgeCur = checkEdgeArg(edge);
        if(edgeCur == null || edgeCur.getRowCt() == 0)
          return true;
      }
    }
    return false;
  }
  
  public int getEdgeExtent(int nEdgeOrdinal) throws EdgeOutOfRangeException
  {
    // An empty page or higher edge makes every edge report an extent of 0.
    if(_checkEdgesPagesAndAboveForZero())
      return 0;
    try
    {
      switch(nEdgeOrdinal)
      {
        case DataDirector.COLUMN_EDGE:
          return getColumnCt();
        case DataDirector.ROW_EDGE:
          return getRowCt();
        case DataDirector.PAGE_EDGE:
          return getPageCount();
        default:
          return 0;
      }
    }
    catch(StructureUpdatedException sue)
    {
      // A structure change during the count is reported and treated as an extent of 0; edges past
      // the page edge always give 0.
      getQuery().getErrorHandler().error((Throwable)sue,getClass().getName(),"getEdgeExtent");
      return 0;
    }
  }

  public void setDataAccess(QueryDataAccess queryDataAccess)
  {
    m_queryDataAccess = queryDataAccess;
  }
    
  QueryDataAccess getDataAccess()
  {
    return m_queryDataAccess;
  }

  void setDataDirector(QueryDataDirector queryDataDirector)
  {
    m_queryDataDirector = queryDataDirector;
  }

  public QueryDataDirector getDataDirector()
  {
    return m_queryDataDirector;
  }

  // Writeback functionality

  public boolean setValue( Object data, int nRow, int nCol, String strType)
    throws RowOutOfRangeException, ColumnOutOfRangeException
  {
    // Builds the cell's QDR including the page members and fires CellOverriding. A listener that
    // consumes the event vetoes the edit, and the method still returns true. Otherwise the value
    // is buffered and CellOverridden is fired, and false is returned only when the buffer refuses
    // the value.
    boolean bReturn = true;
    QDR qdr = null;
    try
    {
      qdr = new QDR(getQuery().getMeasureDim().getUniqueID());
    }
    catch(MetadataManagerException mme)
    {
      getQuery().getErrorHandler().error((Throwable)mme,getClass().getName(),"setValue");
    }
    try
    {
      // An edge error is ignored, leaving the QDR with only the members added before it.
      qdr = getValueQDREX(qdr,nRow,nCol);
    }
    catch(EdgeOutOfRangeException eor)
    {      
    }
    // Fire the CellOverriding event
    CellOverridingEvent ei = new CellOverridingEvent(getQuery(), nRow, nCol, getTrueSlice(DataDirector.PAGE_EDGE),data, (QDR)qdr.clone() );
    getQuery().fireCellOverriding(ei);
    if(!ei.isConsumed())
		{
      // Continue with the writeback. 
      // Store the value in a buffer
      if (m_DataWriteBackImpl.setValue(data, nRow, nCol, strType) == false)
        return false;
      // Fire the CellOverridden event
      CellOverriddenEvent ed = new CellOverriddenEvent(getQuery(), nRow, nCol,getTrueSlice(DataDirector.PAGE_EDGE),data, (QDR)qdr.clone());
      getQuery().fireCellOverridden(ed);
		}
    return true;
	}
	
	/**
	 * The collection of cell overrides kept by the writeback buffer.
	 */
	public ArrayList getQDRoverrideCollection()
	{
		return m_DataWriteBackImpl.getQDRoverrideCollection();
	}

	public void startGroupEdit()
	{
		m_DataWriteBackImpl.startGroupEdit();
	}
		
	public void endGroupEdit()
	{
		m_DataWriteBackImpl.endGroupEdit();
	}

	public boolean redoEdit()
	{
  	return m_DataWriteBackImpl.redoEdit();
	}
	
  public boolean undoEdit()
	{
		return m_DataWriteBackImpl.undoEdit();
	}
		
  /**
   * Same veto pattern as setValue: consuming CellsSubmitting skips the submit and still returns
   * true, and CellsSubmitted fires only after a successful submit.
   */
  public boolean submitChanges()
	{
		CellsSubmittingEvent ei = new CellsSubmittingEvent(getQuery(), m_DataWriteBackImpl.getQDRoverrideCollection());
		getQuery().fireCellsSubmitting(ei);
		if (!ei.isConsumed())
		{
			if (m_DataWriteBackImpl.submitChanges() == false)
				return false;
			// Fire the CellsSubmitted event
			CellsSubmittedEvent ed = new CellsSubmittedEvent(getQuery(),m_DataWriteBackImpl.getQDRoverrideCollection());
			getQuery().fireCellsSubmitted(ed);
		}
		return true;
	}
		
	public boolean dropChanges()
	{
    return m_DataWriteBackImpl.dropChanges();
	}
	
	public void setAutoSubmit( boolean bValue )
	{
    m_DataWriteBackImpl.setAutoSubmit(bValue);
	}
	
	public boolean isAutoSubmit()
	{
    return m_DataWriteBackImpl.isAutoSubmit();
	}
	
	/**
	 * Also saves the list under CO_SELLIST, which a newer cursor's resetDrillCache compares
	 * against.
	 */
	protected void setSels(SelectionList sels)
	{
		m_sels = sels;
    m_carryOver.put(CO_SELLIST, sels);
	}

  /**
   * The tree is cloned so later changes to the caller's tree do not reach this cursor, while the
   * measures and selections are kept by reference.
   */
  public void setStateInfo(String[] meas, SelectionList sels, DimTree dimTree)
    throws CloneException
  {
    m_measures = meas;
    setSels(sels);
    if (dimTree != null)
    {
      try
      {
        m_dimTree = (DimTree)dimTree.clone();
      }
    catch(CloneNotSupportedException e)
      {
        throw new CloneException("", e);
      }
    }
  }


  public void setSourceMap(SourceStepMap map)
  {
    m_ssm = map;
  }


  public SourceStepMap getSourceMap()
  {
    return m_ssm;
  }

  public void setOutputMap(OutputMap map)
  {
    m_outputMap = map;
  }
			
  
  public String[] getMeasures()
	{
		return m_measures;
	}
	
	public String[] getProxy()
	{
		return m_proxy;
	}
	
  public Object[] getCursorManager()
	{
		return m_cursorManager;
	}
	
	/**
	 * Replaces any earlier proxies with a single-entry array; setCursorManager does the same for
	 * managers.
	 */
	public void setProxy(String obj)
	{
		m_proxy = new String[1];
		m_proxy[0] = obj;
	}

  public void setCursorManager(Object obj, Object trans, Object tp)
	{
    m_cursorManager = new Object[1];
    m_cursorManager[0] = obj;
    m_Transaction = trans;
    m_TransactionProvider = tp;
  }
		
  public void setProxies(String[] obj)
	{
		m_proxy = obj;
	}

  public void setCursorManagers(Object[] obj, Object trans, Object tp)
	{
    m_cursorManager = obj;
    m_Transaction = trans;
    m_TransactionProvider = tp;
  }


  /**
   * Stored by reference and read per manager index in getRemoteCursor.
   */
  public void setUpdated(boolean[] updated)
	{
		m_updated = updated;
	}

  public void setAnyCursor(boolean any)
  {
    m_anyCursor = any;
  }

		
	public DimTree getDimensionTree()
	{
		return m_dimTree;
	}


  protected boolean isROLAP()
  {
    return getQuery().isROLAP();
  }

  /**
   * Builds a text dump of the selections, measures, calculations, dimension layout and properties.
   * A single Selection is wrapped in a list; any other object is cast to a List.
   */
  public static String dumpState(String location, Object selobj, String[] measures, DimTree dimTree, PropertySupport propSupport, MetadataManagerServices metadataManager)
  {
    String className = CubeCursor.class.getName();
    String routine = "dumpState";

    List sels = new ArrayList();
    if(selobj instanceof Selection)
      sels.add(selobj);
    else
      sels = (List) selobj;

    String message = "===========MIDDLE TIER QUERY STATE===========\n";

		message += "In " + location + ":\n";
		
    message += "Selections:\n";
    Iterator sel;
    if(sels != null)
      sel = sels.iterator();
    else
      sel = null;
    while(sel!= null && sel.hasNext())
    {
      message += sel.next() + "\n";
    }

    message += "\nMeasures:\n";
    Step step = null;
    Vector calcList = new Vector();
    if(measures != null)
    {
      for(int meas = 0; meas < measures.length; meas++)
      {
        message += measures[meas] + "\n";
        try
        {
          // A measure whose persistence user object holds a Step is listed again under
          // Calculations; metadata errors skip that measure quietly.
          MDObject mdobj = metadataManager.getMDObject("Unique ID", measures[meas], "Measure");                                            
          if(mdobj != null)
          {
            UserObject userObject = mdobj.getUserObject("Persistence Object", "PERSISTENCE");
            if(userObject != null)
            {
              step = (Step)userObject.getObject();
              if(step != null)
                calcList.addElement(step);
            }
          }
        }
                catch(MetadataManagerException mme)
                {
        }
            }
        }
        
        // The Calculations heading appears only when at least one Step was found.
        if(calcList.size() > 0)
        {
          message += "\nCalculations:\n";
          Enumeration calcs = calcList.elements();
          while(calcs.hasMoreElements())
          {
            message += calcs.nextElement().toString() + "\n";
          }
        }

        message += "\nDimension Layout:\n";
        if(dimTree != null)
        {
          message += dimTree.toString() + "\n";
        }

			  if(propSupport != null)
			  {
				  message += propSupport.toString() + "\n";
			  }
        message +="===========END STATE===========\n";

    return message;
  }
}

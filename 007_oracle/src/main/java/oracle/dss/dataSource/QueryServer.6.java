package oracle.dss.dataSource;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.List;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Vector;
import oracle.dss.dataSource.common.CubeCursor;
import oracle.dss.dataSource.common.DimTree;
import oracle.dss.dataSource.common.DrillConstants;
import oracle.dss.dataSource.common.DrillManager;
import oracle.dss.dataSource.common.IllegalArgException;
import oracle.dss.dataSource.common.LayoutManager;
import oracle.dss.dataSource.common.MainManager;
import oracle.dss.dataSource.common.MapSupport;
import oracle.dss.dataSource.common.Node;
import oracle.dss.dataSource.common.NullStatusEvent;
import oracle.dss.dataSource.common.OutputMap;
import oracle.dss.dataSource.common.Query;
import oracle.dss.dataSource.common.QueryException;
import oracle.dss.dataSource.common.QueryState;
import oracle.dss.dataSource.common.SelectionList;
import oracle.dss.dataSource.common.SelectionManager;
import oracle.dss.dataSource.common.SourceStepMap;
import oracle.dss.dataSource.common.ValidationObject;
import oracle.dss.dataSource.common.WritebackWorker;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.OlapQDR;
import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.selection.step.DrillLevelStep;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.selection.step.Step;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.Utility;
import oracle.express.olapi.data.full.ExpressSpecifiedCursorManager;
import oracle.olapi.data.source.Source;

public class QueryServer extends Query 
implements MainManager, DrillManager, LayoutManager, SelectionManager,
  WritebackWorker, Serializable, DrillConstants
 { 

protected transient boolean m_needsRollback = false;
protected transient boolean m_noUpdate = false;
private boolean m_bDataWanted = true;

protected transient QueryUtilities m_util=null;
protected SelectionList m_selections = new SelectionList();
private CubeCursor m_cubeCursor = null;
private transient SourceStepMap m_ssm = null; // previous selections map
protected transient QueryCubeTemplate m_cube = null;
protected transient QueryCubeTemplate m_pageCube = null;
protected transient OutputMap m_outputMap = null;
private transient boolean m_alwaysRebuild = false;

private transient QueryState m_validationState = null;


/**
 * Groups what a single-selection query needs to fetch its data. The edge count stays -1 unless
 * set.
 */
private class CursorBundle {

  public CursorBundle(CubeCursor cursor, 
                      Object cube,
                      Object pageCube,
                      int numEdges)
  {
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


private void _updateCube(Selection[] sels, Object mapDim, boolean pageTouched, 
                         boolean tupleChanged,
                         boolean suppressionChanged)
            throws QueryException,
                   InvalidStepArgException,
                   MetadataManagerException,
                   SelectionException
{

  // A pending rebuild request overrides incremental patching. _createCubeAndCursor clears the
  // flag.
  if ( m_alwaysRebuild ) {
    _createCubeAndCursor(false, false, false);
    return;
  }

  // The rollback flag is set and the query state captured before any cube change, so a failure
  // below can be undone against this state.
  m_needsRollback = true;

  m_validationState = _getQueryState();

  boolean dimensionalityChanged = _touchMeasureSources(getMeasures(),
                                                       getDimensionTree(),
                                                       m_selections,
                                                       false);
  // A changed dimensionality invalidates every edge template, so only a full rebuild is valid.
  if ( dimensionalityChanged ) {
    pageTouched = true;
    _createCubeAndCursor(false, false, false);
    return;
  }

  m_cubeCursor = new CubeCursor(isEvaluateCursor(), getCurrentPage(), m_propSupport.getCurrentQDRPage()); 

  DimTree dimensions = getDimensionTree();

  // The null state must be read before clearNullEdges resets it, or the full regeneration below
  // would be skipped.
  boolean bAnyNull = dimensions.areAnyEdgesNull();

  dimensions.clearNullEdges();

  m_cubeCursor.setStateInfo( getMeasures(),
                             m_selections,
                             dimensions );

  boolean wasNull = false;

  // A null edge in the tree or in either cube means the templates cannot be patched in place, so
  // the whole cube is regenerated and the page is treated as touched.
  if ( (bAnyNull == true) || (anyEdgesNull( m_cube, m_pageCube) == true) ) {
    _generateCube(dimensions);
    pageTouched = true;
    wasNull = true;
    // Regenerating for null edges blocks updates unless the cursor is an evaluate cursor.
    m_noUpdate = wasNull && !isEvaluateCursor();
  } else {

    m_cube.setSuppressionState(getSuppressionState());

    // Explicit selections take precedence. The attribute map update runs only when no selections
    // were passed.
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

  // _wantsData is true only when at least one measure exists, so getMeasures()[0] is in range.
  // With no measure selection, the first measure becomes the cube measure.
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

  m_cubeCursor.setSourceMap(m_ssm);

  _getCursorForCube(dimensions, pageTouched, false, tupleChanged, false, wasNull);
}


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

  if (tupleChanged) {
    Vector tupleMultis = m_util._getTupleMultiSteps(m_cube,
                                                    m_pageCube,
                                                    m_selections,
                                                    dimensions);
    Vector cubeTupleMultis = m_cube.getTupleMultiSteps();
    Vector pageTupleMultis = m_pageCube.getTupleMultiSteps();

    // New tuple steps are stored when either the new list or a current one is non-empty. An empty
    // result therefore still replaces steps the cubes held before.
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

  m_cubeCursor.setOutputMap(m_outputMap);

  try {
    m_validationState = _getQueryState();

    ExpressSpecifiedCursorManager[] escm = null;

    if ( m_separatePage == true ) {

      // Edges 0 and 1 live in m_cube and higher edges in m_pageCube, so the page cube joins only
      // past two edges. For example, 3 edges give [m_cube, m_pageCube], while 2 edges give
      // [m_cube] alone.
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

    // With an evaluate cursor, a first pass that defines no cursor rebuilds through _doPartialCube
    // with checkingEdges true. That rebuild cannot re-enter _doPartialCube, so at most one retry
    // happens. A retry that still finds no cursor marks the cursor as having none, unless it was
    // the partial single-edge retry.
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
 * With one edge there is nothing to narrow, so edge 0 is nulled and the cube rebuilt as partial.
 * Otherwise only the edges reported bad are nulled. If none are reported, nothing changes.
 */
private void _doPartialCube(DimTree dimensions)
throws QueryException, InvalidStepArgException,
       MetadataManagerException, SelectionException {

  int numEdges = m_util.getEdgeSize(m_cube, m_pageCube); 
  if ( numEdges == 1 ) {
    BitSet nullEdges = new BitSet(1);
    nullEdges.set(0);

    dimensions.setEdgeNull(0, true);
    _eventHelper(new NullStatusEvent( this, nullEdges));
    _createCubeAndCursor(true, false, true);
    return;
  }

  int[] edges = m_util.findBadEdges( m_cube,
                                     m_pageCube,
                                     dimensions );

  if ( edges != null ) {
    // Bits are indexed by raw edge position, the same numbering the edges returned by findBadEdges
    // use.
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
    // On a metadata failure the error is reported and null is returned.
    getErrorHandler().error(mme, this.getClass().getName(), "getMMMeasures()");
  }

  return returnValue;

}


/**
 * The first call creates both cubes and the output map. Later calls keep those objects and only
 * strip their edges.
 */
private void _clearCube()
{
  if ( m_cube == null ) {
    m_cube = new QueryCubeTemplate( getDataProvider(), 
                                    getSuppressionState(),
                                    false );
    m_outputMap = new OutputMap();
    if ( m_pageCube == null ) {
      // The page cube takes no suppression state.
      m_pageCube = new QueryCubeTemplate( getDataProvider(), null, true );
    }
  } else {
    m_cube.removeAllEdges();
    m_pageCube.removeAllEdges();
  }
}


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

  // The measure is set only when data is wanted.
  if ( bMeasDone == false ) { 
    if ( _wantsData() )
      ((CubeTemplate)m_cube).setMeasure( getSourceByID(getMeasures()[0]) );
  } else if ( _wantsData() ) 
    ((CubeTemplate)m_cube).setMeasure( m_util.m_measSel.extract() );

}


/**
 * No measures means no data, whatever m_bDataWanted says. This also guards every getMeasures()[0]
 * access.
 */
private boolean _wantsData()
{
  if ( (getMeasures() == null) || (getMeasures().length == 0) )
    return false;

  return m_bDataWanted;
}


/**
 * This always rebuilds from scratch, treating the page and tuple steps as changed. That is why the
 * dimensionality result of _touchMeasureSources is not needed here.
 */
private void _createCubeAndCursor(boolean checkingEdges, 
                                 boolean persistence,
                                 boolean partial)
throws InvalidStepArgException,
       SelectionException,
       QueryException,
       MetadataManagerException {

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
 * Tuple selections cannot be drilled and yield null. A positive delta selects direction 0, and
 * zero or a negative delta selects 1.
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
 * Hierarchical drilling applies only when the selection allows it and no parent QDR narrows the
 * drill.
 */
private boolean _hierDrillOnSelForDrill(
                             OlapQDR parentQDR, Selection sel)
{
  return  m_util.hierDrillOnSel(sel) && 
         ((parentQDR == null) || parentQDR.isEmpty() );
}

/**
 * Tuple selections yield null. flags must be non-null, and bits 2, 0 and 1 are passed inverted, in
 * that order, to the step.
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
 * Every returned bundle holds one single-edge cube with no page cube. Asymmetric selections leave
 * a null slot in the array.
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
  // dims is filled compactly, so dims[k] always matches sels.get(k) after tuple selections are
  // skipped.
  Node[] dims = new Node[selections.length];
  // omit TupleSelection
  for ( int i = 0; i < selections.length; i++ ) {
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
  // Needs at least one non-tuple selection; sellist is a one-slot list reused for each selection
  // below.
  sellist.add(sels.get(0));
  
  OutputMap[] omap = new OutputMap[sels.size()];
  
  for(int i=0; i < sels.size(); i++)
  {
    Selection sel = (Selection)sels.get(i);
    if ( sel.isAsymmetric() == false ) {
      dimlist[0] = dims[i];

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
 * Replaces, in place, the dimension template of each non-tuple selection whose dimension is in the
 * tree. Returns true when any of them sits on a page edge (edge 2 or higher).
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
      et.removeDimension(dt);

      QueryDimensionTemplate newdt =
        m_util.evaluateSelection( sels[i],
                                  m_outputMap,
                                  tempMap,
                                  true,
                                  isImmediateCursor,
                                  m_ssm );
      // Re-inserting at the same node index keeps the dimension order within the edge unchanged.
      et.addDimension(node, newdt);
    }

    } // end if not TupleSelection

  } // end for i

  return bhitPage;

}

/**
 * Builds one edge template per tree edge and hands it to the cube, or to the page cube for higher
 * edges. m_ssm is replaced on every call, so source/step mappings from an earlier definition are
 * dropped.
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

      // Selections are looked up by upper-case name, but a null edge builds its fallback selection
      // from the name as stored.
      String dimname = dim.toUpperCase();

      // A null edge ignores the user's selection. It uses a fallback step on the dimension's
      // default hierarchy, when there is one.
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

      // A dimension with no selection gets a default, which is added to the query itself. A
      // default measure selection also passes its member list.
      if (sel == null) {

        sel = new Selection(dimname);
        boolean isMeasure = m_util.assignDefault(sel,   // stuff value
                                                 ( wantsData || dimensions.getTotalNodes() > 0 )
                                                 ? dimensions
                                                 : null);

        if (isMeasure)
        {
          String[] list = (String[])Utility.copyVectorToArray(((MemberStep)sel.getStep(0)).getMembers());
          addSelection(sel, true, list, true); 
        } else
        {
          boolean updateDimensionality = false;
          if ( getMeasures() != null  &&  getMeasures().length != 0 ) {
            updateDimensionality = true;
          }
          addSelection(sel, false, null, updateDimensionality); 
        }
      }

      MetadataMap tempMap = m_util.getMetadataMap(sel.getDimension(), edgeCount, map);

      QueryDimensionTemplate newdt =
        m_util.evaluateSelection( sel,
                                  omap,
                                  tempMap,
                                  (useUniverse && !bNull),
                                  isImmediateCursor,
                                  m_ssm );

      edge.addDimension(newdt);

    } 

    // An edge with no nodes is still registered, as null, so later edges keep their positions.
    if ( bDefined ) {
      m_util.addEdge(edgeCount, edge, cube, pageCube);
    } else {
      m_util.addEdge(edgeCount, null, cube, pageCube);
    }
  }

  if ( m_cubeCursor != null ) {
    m_cubeCursor.setSourceMap(m_ssm);
  }
 
  return bMeasDone;
}

public ValidationObject validate(int validationType) throws InvalidStepArgException, MetadataManagerException, SelectionException, QueryException 
{
  return _validate(validationType, this);
}

public ValidationObject validate(int validationType, int edge) throws InvalidStepArgException, MetadataManagerException, SelectionException, QueryException 
{
  // The edge is boxed so that _validate can tell it apart from a Selection or Step target.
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
 * Validation may replace m_util.m_measSel, so it is saved here and restored before returning.
 */
private ValidationObject _validate(int validationType, Object validationObject) throws InvalidStepArgException, MetadataManagerException, SelectionException, QueryException 
{
  Source measSelSaved = m_util.m_measSel;
  ValidationObject vo = new ValidationObject(validationType, validationObject, this);
  List checkList = new ArrayList();
  List errList = new ArrayList();

  int validationErr = _validateCursor(validationObject, vo, checkList, errList);
  int memberValidationErr = _validateMembers(validationObject, vo, checkList, errList);

  // -1 from both checks means no error. errList.get(i) is the error code for checkList.get(i).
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
}

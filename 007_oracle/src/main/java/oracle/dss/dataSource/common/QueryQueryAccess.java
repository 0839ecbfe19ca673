/*
 * Serves per-dimension member lists and QDRs to callers, on top of a parent Query. Each dimension
 * gets a SelCursor, cached in m_selcursors under its upper-cased name, which owns a child query
 * made by the parent's query manager. The cursor applies its selection only when a DataAccess is
 * asked for, and it passes data and selection changes on to the registered QueryAccessListeners.
 * One-off data accesses for arbitrary selections are wrapped in CloseableDataAccess and tracked in
 * m_queryList, so that releasing the wrapper, or this object, closes their queries. Dimensionality
 * is derived lazily from the members of the measure dimension's selection; updateDimensions
 * replaces it, prunes cursors for dimensions no longer bound and fires an event. Most failures go
 * to the parent query's error handler and come back as null or false.
 */
package oracle.dss.dataSource.common;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.List;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.dss.datautil.DataAccessChangedEvent;
import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.DimensionsChangedEvent;
import oracle.dss.datautil.QueryAccess;
import oracle.dss.datautil.QueryAccessListener;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDLevel;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.OlapQDR;
import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.selection.step.AllStep;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.dss.util.Utility;

public class QueryQueryAccess implements QueryAccess {


  /**
   * Keeps the parent query; every child query, metadata lookup and error report below goes through
   * it.
   */
  public QueryQueryAccess(Query ds) {
    m_query = ds;
  }

  /**
   *  Add a query access listener to this QueryAccess.
   *
   *  @param l
   *            QueryAccessListener to add.
   */
  public void addQueryAccessListener(QueryAccessListener l) {
    // A listener already in the list is not added again, so each registered listener gets each
    // event once.
    if (m_listeners.indexOf(l) == -1) {
      m_listeners.addElement(l);
    }
  }

  public void removeQueryAccessListener(QueryAccessListener l) {
    m_listeners.removeElement(l);
  }

  /**
   * Gathers the child query of every cursor and the query of every outstanding one-off data
   * access, and closes them in one batch through the query manager. It then empties all caches, so
   * later calls rebuild cursors on demand through _getCursor. A CloseableDataAccess released after
   * this finds no entry and closes nothing.
   */
  public void release() {
    List queryList = new ArrayList();
    // Only the cursor scan is guarded: if it throws, the error is reported and the one-off queries
    // are still closed below.
    try {
      Enumeration curs = m_selcursors.elements();
      while (curs.hasMoreElements()) {
        queryList.add(((QueryQueryAccess.SelCursor) curs.nextElement()).getQuery());
      }
    }
    catch (Exception e) {
      m_query.getErrorHandler().error(e, this.getClass().getName(), "release");
    }
    Enumeration list = m_queryList.elements();
    while (list.hasMoreElements()) {
      queryList.add(list.nextElement());
    }
    m_query.getQueryManager().closeQueries(queryList);

    m_queryList.clear();
    m_selcursors.clear();
    m_QDRs.clear();
    m_setSelList.removeAllElements();
  }

  public void setMetadataMap(MetadataMap map) {
    m_metaTypes = map;
  }

  /**
   * A delta of zero does nothing and returns true. Otherwise the member is looked up by exact
   * value on the column edge of the cursor's data, and its parent, QueryParent and hierLevel
   * metadata are passed to drill on the cursor's child query. Any exception is reported and
   * returns false.
   */
  public boolean drillList(String dimension, String value, int delta, boolean optimize) {
    if (delta != 0) {
      try {
        Query query = _getQuery(dimension);
        QueryQueryAccess.SelCursor sc = _getCursor(dimension);
        // Marks the cursor as drilled, so a later setSelection with an equal selection is still
        // applied instead of being skipped as unchanged.
        sc.m_bwasDrilled = true;
        Selection sel = getSelection(dimension);
        DataAccess da = getDataAccess(dimension);
        // One-element position array handed to findMember, which searches layer 0 of the column
        // edge.
        int hPos[] = new int[1];
        int index = da.findMember(DataDirector.COLUMN_EDGE, hPos, 0, value, "value", DataAccess.FIND_EXACT);
        String parent = _makeString(da.getMemberMetadata(DataDirector.COLUMN_EDGE, 0, index, "parent"));
        String queryParent = _makeString(da.getMemberMetadata(DataDirector.COLUMN_EDGE, 0, index, "QueryParent"));
        Integer obj = (Integer) da.getMemberMetadata(DataDirector.COLUMN_EDGE, 0, index, "hierLevel");
        // Stays -1 when the member carries no hierLevel metadata.
        int levelDepth = -1;
        if (obj != null) {
          levelDepth = obj.intValue();
        }
        query.drill(dimension, value, sel.getHierarchy(), delta, parent, queryParent, levelDepth, null);
      }
      catch (Exception e) {
        m_query.getErrorHandler().error(e, this.getClass().getName(), "drillList");
        return false;
      }
    }
    return true;
  }

  public DataAccess getDataAccess(Selection selection) {
    return getDataAccess(selection, m_metaTypes);
  }

  /**
   * Runs a one-off query for the selection and wraps its result. The wrapper is mapped to the
   * query that produced it, so the wrapper's own release, or this object's release, closes that
   * query.
   */
  public DataAccess getDataAccess(Selection selection, MetadataMap map) {
    QueryUtil.DAQuery daq = _getDataForSelection(selection, map);
    CloseableDataAccess cda = new CloseableDataAccess(this, (QueryDataAccess) daq.getDataAccess());
    m_queryList.put(cda, daq.getQuery());
    return cda;
  }


  /**
   * Writes a debug trace first, then delegates the query to QueryUtil using the parent's query
   * manager; a failure is reported and yields null.
   */
  private QueryUtil.DAQuery _getDataForSelection(Selection selection, MetadataMap map) {
    try {
      dumpQueryInfo("One-off query in QueryAccess._getDataForSelection()", new Throwable(), m_query, selection);
      return QueryUtil._getDataForSelection(m_query.getQueryManager(), selection, map);
    }
    catch (Exception e) {
      m_query.getErrorHandler().error(e, this.getClass().getName(), "getDataAccess");
      return null;
    }
  }

  /**
   * Creates the cursor if needed and forces its query to be initialized. The result is whatever
   * the query's listener last received, so it can be null before data arrives or when the
   * selection is asymmetric.
   */
  public DataAccess getDataAccess(String dimension) {
    try {
      QueryQueryAccess.SelCursor sc = _getCursor(dimension);
      if (sc != null) {
        return sc.getDataAccess(true);
      }
    }
    catch (Exception e) {
      m_query.getErrorHandler().error(e, this.getClass().getName(), "getDataAccess");
    }
    return null;
  }

  /**
   * Returns a clone, so callers cannot change the cursor's selection without going through
   * setSelection.
   */
  public Selection getSelection(String dimension) {
    try {

      QueryQueryAccess.SelCursor sc = _getCursor(dimension);
      if (sc != null) {
        return (Selection) sc.getSelection().clone();
      }
    }
    catch (Exception e) {
      m_query.getErrorHandler().error(e, this.getClass().getName(), "getSelection");
    }
    return null;
  }

  /**
   * Returns null when nothing changed, meaning an equal selection with no drill since. Otherwise
   * it stores a copy in the existing or a new cursor and returns that cursor. Cursors are keyed by
   * the upper-cased dimension name, the same key _getCursor uses.
   */
  private QueryQueryAccess.SelCursor _setSelection(Selection sel) {
    try {
      String dimname = sel.getDimension().toUpperCase();
      QueryQueryAccess.SelCursor sc = (QueryQueryAccess.SelCursor) m_selcursors.get(dimname);
      Selection tempSel = null;
      if (sc != null) {
        // A drilled cursor's query no longer matches its selection, so an equal selection must
        // still be reapplied.
        if (sel.equals(sc.getSelection()) && !sc.m_bwasDrilled) {
          return null;
        }
        tempSel = (Selection) sel.clone();
        // The stored copy has its property-change listeners stripped, so changes made on it notify
        // nobody.
        tempSel.removeAllPropertyChangeListeners();
      }
      else {
        tempSel = (Selection) sel.clone();
        sc = new QueryQueryAccess.SelCursor(tempSel);
        tempSel.removeAllPropertyChangeListeners();
        // For a new cursor, the constructor already stored tempSel with events suppressed; the
        // setSelection call below then returns early, because the selection equals itself and the
        // cursor is not drilled.
        m_selcursors.put(dimname, sc);
      }
      sc.setSelection(tempSel);
      return sc;
    }
    catch (Exception e) {
      m_query.getErrorHandler().error(e, this.getClass().getName(), "_setSelection");
      return null;
    }
  }


  /**
   * The dimension is recorded as set only when _setSelection reports a change. Repeated changes
   * add the name again, which isSelectionSet tolerates because it only tests presence.
   */
  public void setSelection(Selection sel) {
    QueryQueryAccess.SelCursor sc = null;
    sc = _setSelection(sel);
    if (sc != null) {
      String dimName = sel.getDimension();
      dimName = dimName.toUpperCase();
      m_setSelList.addElement(dimName);
    }
  }

  /**
   * Is a selection set for a given dimension?
   *
   * This will return false, if the user hasn't set the selection via setSelection(). If they set it and then set it back to the
   * default, this will return true.
   *
   * @param dimension
   *            a not-null string specifying the name of the dimension.
   */
  public boolean isSelectionSet(String dimension) {
    // A null dimension counts as not set rather than throwing.
    if (dimension == null) {
      return false;
    }
    String dimname = dimension.toUpperCase();
    int index = m_setSelList.indexOf(dimname);
    return index
            > -1;
  }

  /**
   *  Get a list of dimensions for this QueryAccess.
   *
   *
   */
  public Vector getDimensions(String type) {
    // Computes dimensionality on first use; later calls reuse m_dimList until updateDimensions
    // replaces it.
    _initializeDimensionality();
    return buildDimList(m_dimList, type);
  }

  /**
   *  Set the list of measures for the QueryAccess. This list is used in determining the dimensionality for this QueryAccess.
   *
   *  @param measures
   *            A String array of the measures to which this QueryAccess will be bound
   */
  public void updateDimensions(String[] measures) {
    // updateDimListFromDatabase empties m_dimList before the lookup, so on a metadata failure the
    // list stays empty and no pruning or event happens.
    try {
      updateDimListFromDatabase(measures);
    }
    catch (MetadataManagerException mme) {
      m_query.getErrorHandler().error(mme, this.getClass().getName(), "updateDimListFromDatabases");
      return;
    }
    pruneSelections();
    fireDimensionsChanged(new DimensionsChangedEvent(this, buildDimList(m_dimList, "dimName")));
  }

  /**
   *  Get the measure dimension (dimName, dimShortName, or dimLongName)
   */
  public String getMeasureDimension(String type) {
    try {
      // type must be "dimName", "dimLongName" or "dimShortName"; any other value makes getDimName
      // return null.
      return getDimName(_getMeasureDimension(), type);
    }
    catch (MetadataManagerException de) {
      m_query.getErrorHandler().error(de, this.getClass().getName(), "getMeasureDimension");
      return null;
    }
  }

  /**
   *  Get the QDR for this query access.
   *
   *  @param measure
   *            the unique ID of the measure being used as the base of the QDR.
   *  @param dimension
   *            not used.
   *  @param type
   *            "dimName" for member IDs, otherwise member labels are used.
   *  @return an OlapQDR representing the current state of the QueryAccess for the specified measure.
   */
  public OlapQDR getQDR(String measure, String dimension, String type) {
    // Builds a QDR from the dimensionality of this single measure. The measure member is the given
    // unique ID when type is "dimName", and the measure object's toString otherwise.
    MDMeasure dbMeasure = null;
    try {
      dbMeasure = (MDMeasure) m_query.getMDObject("Unique ID", measure, "Measure");
    }
    catch (MetadataManagerException mme) {
      m_query.getErrorHandler().error(mme, this.getClass().getName(), "getQDR");
      return null;
    }
    Vector dimList = getDimensionList(new MDMeasure[]{dbMeasure});
    return _getQDR(dimList, "dimName".equals(type) ? measure : dbMeasure.toString(), type);
  }

  /**
   * Returns null when either the dimension or its default hierarchy is not found in metadata.
   */
  private String _getDefaultHierForDim(String dimension) throws MetadataManagerException {
    MDDimension dim = (MDDimension) m_query.getMDObject("Unique ID", dimension, "Dimension");
    String strHier = null;
    if (dim != null) {
      MDHierarchy hier = dim.getDefaultHierarchy();
      if (hier != null) {
        strHier = hier.getUniqueID();
      }
    }
    return strHier;
  }

  /**
   * Maps the member's hierLevel depth onto the hierarchy's level array. For example, a depth of 2
   * in a hierarchy with 4 levels gives levels[2]'s unique ID, while a depth of 4 or more gives
   * null. A null depth, metadata manager or hierarchy also gives null.
   */
  private String _getLevelID(DataAccess da, String hierarchy, int index) throws SliceOutOfRangeException, MetadataManagerException, LayerOutOfRangeException, EdgeOutOfRangeException {
    Integer ld = (Integer)da.getMemberMetadata(DataDirector.COLUMN_EDGE, 0, index, "hierLevel");
    String levelID = null;
    if (ld != null && m_query.getMetadataManager() != null && hierarchy != null) {
      int levelDepth = ld.intValue();
      MDHierarchy hierObj = (MDHierarchy) m_query.getMetadataManager().getMDObject("Unique ID", hierarchy, "Hierarchy");
      if (hierObj != null) {
        MDLevel[] levels = hierObj.getLevels();
        if (levels != null && levels.length > 0 && levelDepth < levels.length) {
          levelID = levels[levelDepth].getUniqueID();
        }
      }
    }
    return levelID;
  }

  /**
   * Caches one DimensionMember per upper-cased dimension in m_QDRs, taken from the first member of
   * the cursor's data. With no data access or no members, it falls back to a one-off All query on
   * the default hierarchy. It returns null when neither source yields a member. The cached value
   * is kept until release, so later selection changes do not alter it.
   */
  private DimensionMember initQDRValue(String dimension) {
    dimension = dimension.toUpperCase();
    DimensionMember dimValue = (DimensionMember) m_QDRs.get(dimension);
    String dimID = null, dimLabel = null, hierarchy = null, level = null;
    if (null == dimValue) {
      // This call creates the dimension's cursor if none exists yet, as a side effect.
      DataAccess da = getDataAccess(dimension);
      Selection sel = getSelection(dimension);
      try {
        int count = 0;
        if (da != null) {
          count = da.getEdgeExtent(DataDirector.COLUMN_EDGE);
          if (count > 0) {
            dimID = _makeString(da.getMemberMetadata(DataDirector.COLUMN_EDGE, 0, 0, "value"));
            dimLabel = _makeString(da.getMemberMetadata(DataDirector.COLUMN_EDGE, 0, 0, "longName"));
            hierarchy = sel.getHierarchy();

            level = _getLevelID(da, hierarchy, 0);
          }
        }
        // Reached both when the cursor had no data access and when it had zero members.
        if (count == 0) {
          hierarchy = _getDefaultHierForDim(dimension);
          // The fallback query asks only for value and longName metadata.
          QueryUtil.DAQuery daq = _getDataForSelection(_getAllSelection(dimension, hierarchy, null), new MetadataMap(new String[]{"value", "longName"}));
          da = daq.getDataAccess();
          if (da == null) {
            return null;
          }
          count = da.getEdgeExtent(DataDirector.COLUMN_EDGE);
          if (count <= 0) {
            // The one-off query is closed on each exit from this branch once its data access has
            // been obtained.
            daq.getQuery().close();
            return null;
          }
          dimID = _makeString(da.getMemberMetadata(DataDirector.COLUMN_EDGE, 0, 0, "value"));
          dimLabel = _makeString(da.getMemberMetadata(DataDirector.COLUMN_EDGE, 0, 0, "longName"));
          level = _getLevelID(da, hierarchy, 0);
          daq.getQuery().close();
        }
      }
      catch (Exception e) {
        m_query.getErrorHandler().error(e, this.getClass().getName(), "initQDRValue");
        return null;
      }
      dimValue = new DimensionMember(dimID, dimLabel, hierarchy, level);
      setQDRValue(dimension, dimValue);
    }
    return dimValue;
  }

  /**
   * Builds a selection holding a single AllStep for the dimension and hierarchy; initQDRValue
   * passes null for levels.
   */
  private Selection _getAllSelection(String dimension, String hierarchy, Vector levels) {
    AllStep all = new AllStep(dimension, hierarchy, levels);
    Selection sel = new Selection(dimension);
    sel.setHierarchy(hierarchy);
    sel.addStep(all);
    return sel;
  }

  /**
   * Uses the same upper-cased key that initQDRValue reads.
   */
  private void setQDRValue(String dimension, DimensionMember dimValue) {
    m_QDRs.put(dimension.toUpperCase(), dimValue);
  }

  /** _getQDR - build a QDR representation object for the specified measure
   *            and the measure dimension.
   * @param dimList
   * @param measureID
   * @param type
   * @return OlapQDR object
   */
  private OlapQDR _getQDR(Vector dimList, String measureID, String type) {
    // Adds the measure pair first, then one pair per bound dimension using the cached member's ID
    // (for "dimName") or its label. An exception on one dimension is reported and that dimension
    // is skipped, so the QDR still holds the others.
    OlapQDR newQDR = null;
    Enumeration dims = dimList.elements();
    String measDim = getMeasureDimension("dimName");
    newQDR = new OlapQDR(measDim);

    try {
      newQDR.addDimMemberPair(newQDR.getMeasureDim(), measureID);
    }
    catch (Exception e) {
      m_query.getErrorHandler().error(e, this.getClass().getName(), "_getQDR");
    }

    DimensionMember dimValue = initQDRValue(measDim);

    while (dims.hasMoreElements()) {
      String dim = getDimName((MDDimension) dims.nextElement(), "dimName");
      dimValue = initQDRValue(dim);
      try {

        MDDimension mdDim = (MDDimension) m_query.getMDObject("Unique ID", dim, "Dimension");
        String hier = null;
        if (mdDim != null) {
          MDHierarchy mdHier = mdDim.getDefaultHierarchy();
          if (mdHier != null) {
            hier = mdHier.getUniqueID();
          }
        }
        // The hierarchy written is the dimension's default hierarchy from metadata, not the one
        // stored in the cached DimensionMember.
        newQDR.addDimMemberPair(dim, type.equals("dimName") ? dimValue.getDimMemberID() : dimValue.toString(), hier, dimValue.getLevelID());
      }
      catch (Exception e) {
        m_query.getErrorHandler().error(e, this.getClass().getName(), "_getQDR");
      }
    }
    return newQDR;
  }

  private MDDimension _getMeasureDimension() throws MetadataManagerException {
    return m_query.getMeasureDim();
  }

  /**
   *  Get the list of MDDimensions being used by this QueryAccess.
   *
   *  @param measures
   *            MDMeasures that are being used to bind the dimensions.
   *  @return Vector of dimensions used by this QueryAccess for the given list of measures.
   */
  private Vector getDimensionList(MDMeasure[] measures) {
    try {
      // "Union" dimensionality asks for the dimensions used by any of the given measures; a
      // metadata failure is reported and returns null.
      MDDimension[] dimList = m_query.getMetadataManager().dimensionalityOfMeasures(measures, "Union");
      return Utility.copyArrayToVector(dimList);
    }
    catch (MetadataManagerException mme) {
      m_query.getErrorHandler().error(mme, this.getClass().getName(), "getDimensionList");
      return null;
    }
  }

  private void updateDimListFromDatabase(String[] measures) throws MetadataManagerException {
    // Reset first, so null measures leave an empty list, and a lookup failure part-way through
    // also leaves it empty.
    m_dimList = new Vector();
    if (measures != null) {
      MDMeasure[] dbm = new MDMeasure[measures.length];
      for (int i = 0; i < dbm.length; i++) {
        dbm[i] = (MDMeasure) m_query.getMDObject("Unique ID", measures[i], "Measure");
      }
      m_dimList = getDimensionList(dbm);
    }
  }

  /** check the selections, and drop any whose dimension isn't in the current
   *      dimension list (the measure dimension is always kept).
   */
  private void pruneSelections() {
    // Works in two passes, collecting and then removing, so the Hashtable is not changed while its
    // key enumeration is in use. Removed cursors have their child queries closed. Entries for
    // those dimensions in m_setSelList and m_QDRs are left as they are.
    Vector removalList = new Vector();
    Enumeration dim = m_selcursors.keys();
    int found = 0;
    String dimName;
    while (dim.hasMoreElements()) {
      dimName = (String) dim.nextElement();
      found = findInDimList(dimName);
      // The measure dimension is compared case-insensitively and is never pruned, even though it
      // is not in the measures' own dimensionality.
      if (found == -1 && !dimName.equalsIgnoreCase(getMeasureDimension("dimName"))) {
        removalList.addElement(dimName);
      }
    }
    dim = removalList.elements();
    while (dim.hasMoreElements()) {
      String dimension = (String) dim.nextElement();
      QueryQueryAccess.SelCursor sc = (QueryQueryAccess.SelCursor) m_selcursors.get(dimension);
      if (sc != null) {
        sc.close();
        m_selcursors.remove(dimension);
      }
    }
  }

  /** return the list of selections currently resident
   * @return requested objects
   */
  public Enumeration getSelections() {
    // Enumerates the SelCursor values themselves, not Selections, straight from the live table.
    return m_selcursors.elements();
  }

  /** dump info to trace at runtime
     * @param why
     * @param t
     * @param q
     * @param sel
     */
  public void dumpQueryInfo(String why, Throwable t, Query q, Selection sel) {
    // Tracing happens only when both the QA debug flag and the query's debug mode are on. The
    // throwable is logged through error() so its stack shows the calling path.
    if (q.m_QADebugMode && q.isDebugMode()) {
      q.getErrorHandler().trace("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%", "", "");
      q.getErrorHandler().trace(why, this.getClass().getName(), "");
      q.getErrorHandler().trace(CubeCursor.dumpState(this.getClass().getName(), sel, null, null, q.getPropertySupport(), q.getMetadataManager()), this.getClass().getName(), "");
      q.getErrorHandler().error(t, this.getClass().getName(), "");
      q.getErrorHandler().trace("&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&", "", "");
    }
  }

  /**
   * Keeps null as null instead of turning it into the text "null".
   */
  private String _makeString(Object obj) {
    return obj == null
            ? null
            : obj.toString();
  }

  private void _initializeDimensionality() {
    // A non-null list, even an empty one, means dimensionality is already known.
    if (m_dimList != null) {
      return;
    }
    // Without a parent selection for the measure dimension, m_dimList stays null and the next call
    // tries again.
    Selection selection = m_query.findSelection(getMeasureDimension("dimName"));
    if (selection != null) {
      try {
        DataAccess da = _getCursor(getMeasureDimension("dimName")).getDataAccess(true);
        // The measures are the values of the members on the measure cursor's column edge; a null
        // data access ends up in the catch below.
        String[] measures = new String[da.getEdgeExtent(DataDirector.COLUMN_EDGE)];
        for (int i = 0; i < measures.length; i++) {
          measures[i] = _makeString(da.getMemberMetadata(DataDirector.COLUMN_EDGE, 0, i, "value"));
        }
        updateDimListFromDatabase(measures);
      }
      catch (Exception e) {
        m_query.getErrorHandler().error(e, this.getClass().getName(), "QueryQueryAccess");
      }
    }
  }

  /** buildDimList - build the list of names to return. This is a convenience method
   *             used by the public getDimensions() methods.
   * @param dimList
   * @param type
   * @return Vector
   */
  private Vector buildDimList(Vector dimList, String type) {
    // Keeps the order of dimList; a null list yields an empty Vector rather than null.
    Vector dimNames = new Vector();
    if (dimList != null) {
      Enumeration dims = dimList.elements();
      while (dims.hasMoreElements()) {
        dimNames.addElement(getDimName((MDDimension) dims.nextElement(), type));
      }
      return dimNames;
    }
    return dimNames;
  }

  /** find a given dimName in the list. This is a convenience
   *              method used by the prune methods
   * @param dimName
   * @return dimList index of dimName, or -1
   */
  private int findInDimList(String dimName) {
    // Matching is case-insensitive because cursor keys are upper-cased while unique IDs may not
    // be.
    _initializeDimensionality();
    for (int i = 0; i < m_dimList.size(); i++) {
      if (dimName.equalsIgnoreCase(getDimName((MDDimension) m_dimList.elementAt(i), "dimName"))) {
        return i;
      }
    }
    return -1;
  }

  /**
   *  get the string qualifier for the appropriate type - dim name, long label, or short label
   *
   *  @param dim
   *            the dimension object to interrogate
   *  @param type
   *            the interrogation desired
   */
  private String getDimName(MDDimension dim, String type) {
    // Any type other than the three recognised strings returns null.
    if (type.equals("dimName")) {
      return dim.getUniqueID();
    }
    else if (type.equals("dimLongName")) {
      return dim.getLongLabel();
    }
    else if (type.equals("dimShortName")) {
      return dim.getShortLabel();
    }
    return null;
  }

  private Query _getQuery(String dimension) throws InvalidStepArgException, SelectionException, QueryException, MetadataManagerException {
    QueryQueryAccess.SelCursor sc = _getCursor(dimension);
    if (sc != null) {
      return sc.getQuery();
    }
    return null;
  }

  /**
   * Returns the cached cursor, or creates one from a clone of the parent's selection for the
   * dimension. With no parent selection, it uses a new selection on the default hierarchy. The
   * cache key is upper-cased, but findSelection receives the name as given. Creating a cursor also
   * creates its child query.
   */
  private QueryQueryAccess.SelCursor _getCursor(String dimension) throws InvalidStepArgException, SelectionException, QueryException,
          MetadataManagerException {
    String dimname = dimension.toUpperCase();
    QueryQueryAccess.SelCursor sc = (QueryQueryAccess.SelCursor) m_selcursors.get(dimname);
    if (sc != null) {
      return sc;
    }
    Selection sel = null;
    try {
      Selection tempSel = m_query.findSelection(dimension);
      if (tempSel != null) {
        sel = (Selection) tempSel.clone();
        // When the clone's clearDrillStep() reports true, its drill step is removed, so the
        // cursor's query starts undrilled.
        if(sel.clearDrillStep())
          sel.setDrillStep(null);
      }
    }
    catch (CloneNotSupportedException e) {
      m_query.getErrorHandler().error(e, this.getClass().getName(), "_getCursor");
      return null;
    }
    if (sel == null) {
      sel = new Selection(dimension);
      sel.setHierarchy(_getDefaultHierForDim(dimension));
      sc = new QueryQueryAccess.SelCursor(sel);
    }
    else {
      sc = new QueryQueryAccess.SelCursor(sel);
    }
    
    m_selcursors.put(dimname, sc);
    return sc;
  }

  /**
   *  Fire a DimensionsChangedEvent to registered QueryAccessListeners of this QueryAccess.
   *
   *  @param dce
   *            DimensionsChangedEvent to fire.
   */
  protected void fireDimensionsChanged(DimensionsChangedEvent dce) {
    // Listeners are called synchronously in registration order, straight from the live Vector.
    Enumeration list = m_listeners.elements();
    QueryAccessListener listener = null;
    while (list.hasMoreElements()) {
      listener = (QueryAccessListener) list.nextElement();
      listener.dimensionsChanged(dce);
    }
  }

  /**
   *  Fire a DataAccessChangedEvent to registered QueryAccessListeners of this QueryAccess.
   *
   *  @param dac
   *            DataAccessChangedEvent to fire.
   */
  protected void fireDataAccessChanged(DataAccessChangedEvent dac) {
    Enumeration list = m_listeners.elements();
    QueryAccessListener listener = null;
    while (list.hasMoreElements()) {
      listener = (QueryAccessListener) list.nextElement();
      listener.dataAccessChanged(dac);
    }
  }

  /**
   *  Fire a SelectionChangedEvent to registered QueryAccessListeners of this QueryAccess.
   *
   *  @param sce
   *            SelectionChangedEvent to fire.
   */
  protected void fireSelectionChanged(oracle.dss.datautil.SelectionChangedEvent sce) {
    Enumeration list = m_listeners.elements();
    QueryAccessListener listener = null;
    while (list.hasMoreElements()) {
      listener = (QueryAccessListener) list.nextElement();
      listener.selectionChanged(sce);
    }
  }

// Implementation


  protected class SelCursor {
    /**
     * Creates the child query from the parent's query manager, copying the hierarchical-drilling
     * flag, the universe selection and the metadata map in force right now. Notification is off
     * while the selection is stored, so construction fires no selection event. The cursor starts
     * dirty, so the first getDataAccess applies the selection.
     */
    public SelCursor(Selection sel) throws InvalidStepArgException, SelectionException, QueryException, MetadataManagerException {
      m_dimName = sel.getDimension();
      m_q = m_query.getQueryManager().createQuery();
      m_q.setHierarchicalDrilling(m_query.isHierarchicalDrilling());
      Selection selUniverse = m_query.getUniverseSelection(m_dimName);
      if (selUniverse != null) {
        m_q.setUniverseSelection(m_dimName, selUniverse);
      }
      m_q.setMetadataMap(null, m_metaTypes);
      m_bNotify = false;
      setSelection(sel);
      m_bNotify = true;
      m_bDirty = true;
      m_bwasDrilled = false;
    }

    public void close() {
      m_q.close();
    }

    public Query getQuery() {
      return m_q;
    }

    public Selection getSelection() {
      return m_selection;
    }

    /**
     * An equal selection on an undrilled cursor is ignored. Otherwise the selection is stored, the
     * drill flag is cleared, the cursor is marked dirty for the next getDataAccess, and listeners
     * get a clone.
     */
    public void setSelection(Selection sel) throws InvalidStepArgException, SelectionException, QueryException, MetadataManagerException {
      // Set the new selection.
      Selection oldSel = getSelection();

      if (oldSel != null && !m_bwasDrilled && oldSel.equals(sel)) {
        return;
      }

      m_selection = sel;

      m_bwasDrilled = false;

      m_bDirty = true;

      // Fire the selection changed event.
      _fireSelectionChanged();
    }

    private void _fireSelectionChanged() {
      if (!m_bNotify) {
        return;
      }
      try {
        // Listeners receive a clone, so they cannot change the cursor's stored selection.
        QueryQueryAccess.this.fireSelectionChanged(new oracle.dss.datautil.SelectionChangedEvent(QueryQueryAccess.this, (Selection) this.getSelection().clone(), QueryQueryAccess.this));
      }
      catch (CloneNotSupportedException e) {
        m_query.getErrorHandler().error(e, this.getClass().getName(), "_fireSelectionChanged");
      }
    }

    private void _fireDataAccessChanged() {
      QueryQueryAccess.this.fireDataAccessChanged(new DataAccessChangedEvent(QueryQueryAccess.this, m_dimName, this.m_da));
    }

    /**
     * Asymmetric selections are never queried and always give null. When no data has arrived yet
     * and noMatterWhat is set, the selection is applied, a listener is added and the query is
     * initialized. When the cursor is only dirty, the selection is reapplied to the running query.
     * m_da is assigned only by the listener callbacks.
     */
    public DataAccess getDataAccess(boolean noMatterWhat) throws InvalidStepArgException, SelectionException, QueryException, MetadataManagerException {
      if (m_da == null && noMatterWhat) {

               if (m_selection.isAsymmetric()) {
                  m_bDirty = false;
                  m_da = null;
                  return m_da;
               }
        m_q.applySelection(m_selection);
        m_bDirty = false;

        dumpQueryInfo("Initing query in QueryAccess.SelCursor.getDataAccess()", new Throwable(), m_q, m_selection);

        // The listener is added before initQuery, so data reported during initialization is
        // captured.
        m_q.addQueryListener(new QueryAdapter() {
          public void dataChanged(DataChangedEvent e) {
            m_da = e.getDataAccess();
            _fireDataAccessChanged();
          }

          public void dataAvailable(DataAvailableEvent e) {
            m_da = e.getDataAccess();
            _fireDataAccessChanged();
          }

          public void selectionChanged(SelectionChangedEvent e) {
          }

        }

        );
        // Layout of a single edge that holds only this cursor's dimension.
        m_q.initQuery(new String[][]{{getSelection().getDimension()}}, null);
      }
      else if (m_bDirty) {

                if (m_selection.isAsymmetric()) {
                        m_bDirty = false;
                        m_bwasDrilled = false;
                        m_da = null;
                        return m_da;
                }
                 
        m_bDirty = false;
        m_bwasDrilled = false;

        dumpQueryInfo("Updating query in QueryAccess.SelCursor.getDataAccess()", new Throwable(), m_q, m_selection);

        m_q.applySelection(m_selection);
      }
      return m_da;
    }

    /**
     * Latest DataAccess pushed by the child query's dataChanged or dataAvailable events.
     */
    private DataAccess m_da = null;
    private Query m_q = null;
    private Selection m_selection = null;
    private String m_dimName = null;
    /**
     * True when the selection has changed since it was last applied to m_q.
     */
    private boolean m_bDirty = false;
    /**
     * True when m_q was drilled after the last setSelection, so an equal selection must still be
     * reapplied.
     */
    private boolean m_bwasDrilled = false;
    /**
     * False only while the constructor stores the first selection.
     */
    private boolean m_bNotify = true;
  }

/**
 *  The <code>CloseableDataAccess</code> class represents a <code>DataAccess</code>
 *  object that closes its query when it is released.
 *
 *  This class is used by the <code>QueryQueryAccess</code>
 *  class.
 */
  protected static class CloseableDataAccess extends QueryDataAccess {

    /**
     * Builds a data access over the same cube cursor and data director, remembering the owner
     * whose m_queryList holds its query.
     */
    public CloseableDataAccess(QueryQueryAccess queryAccess, CubeCursor dsc, QueryDataDirector dd) {
      super(dsc, dd);
      this.queryAccess = queryAccess;
    }

    public CloseableDataAccess(QueryQueryAccess queryAccess, QueryDataAccess da) {
      this(queryAccess, da.getCubeCursor(), da.getDataDirector());
    }

    /**
     * Closes the query mapped to this wrapper and drops the entry; a second call, or a call after
     * the owner's release, finds nothing and does nothing.
     */
    public void release() {
      Query q = (Query)queryAccess.m_queryList.get(this);
      if (q != null) {
         q.close();
      }
      queryAccess.m_queryList.remove(this);
    }

    private final QueryQueryAccess queryAccess;
  }


// Data

  // metadata types requested by the dimension queries
  private MetadataMap m_metaTypes = new MetadataMap(new String[]{"value", "longName", "shortName", "drillState", "hierLevel", "position", "parent"});
  // Vector of dimensions that this QueryAccess object gets data for
  private Vector m_dimList = null;

  protected transient Query m_query = null;

  /**
   * Maps each CloseableDataAccess to the one-off query it came from.
   */
  protected transient Hashtable m_queryList = new Hashtable();

  /**
   * May hold the same name more than once.
   */
  protected Vector m_setSelList = new Vector(); //keep track of the dimensions for which selections were actually set

  // list of bound dimensions and their selections and cursor info
  private Hashtable m_selcursors = new Hashtable();

  /**
   * Upper-cased dimension name to the cached DimensionMember used in QDRs; cleared only by
   * release.
   */
  private Hashtable m_QDRs = new Hashtable();

  /**
   * Registered QueryAccessListeners; addQueryAccessListener keeps it free of duplicates.
   */
  private transient Vector m_listeners = new Vector();

}

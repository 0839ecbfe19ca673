package oracle.dss.util;

/**
 * Navigation, map and update support for a data view.
 */
public interface DataDirector
{
  // axis orientation constants
/** A constant to determine whether the orientation is based on columns or rows.
 * Its value is 0 (zero).
 * @see #drill
 * @see #pivot
 * @see #reorder
 */
public static final int COLUMN_EDGE         = 0;
/** A constant to determine whether the orientation is based on rows or columns.
 * Its value is 1 (one).
 * @see #drill
 * @see #pivot
 * @see #reorder
 */
public static final int ROW_EDGE            = 1;
/** A constant to determine whether the orientation is based on depth or layer.
 * Its value is 2 (two).
 * @see #drill
 * @see #pivot
 * @see #reorder
 */
public static final int PAGE_EDGE           = 2;
  /** This is the constant used to determine whether or not this axis or data. Its value is -1 (negative one).
   *  @see #drill
   *  @see #pivot
   *  @see #reorder
   */
public static final int DATA_ELEMENT_EDGE   = -1;
  /**
   * Pivot mode constants numbered 0 to 3. They are distinct values, not bits to combine:
   * PIVOT_SWAP | PIVOT_MOVE_BEFORE is 1 | 2 = 3, which is PIVOT_MOVE_AFTER.
   */
  public final static int PIVOT_EDGES = 0;
  /**
   * Value 1, the next pivot mode after PIVOT_EDGES.
   */
  public final static int PIVOT_SWAP = 1;
  /**
   * Value 2. Before and after are separate modes, so a move needs one of these two.
   */
  public final static int PIVOT_MOVE_BEFORE = 2;
  /**
   * Value 3. This is also NO_SUPPRESSION's family of small ints, so keep pivot modes and
   * suppression values apart when passing ints.
   */
  public final static int PIVOT_MOVE_AFTER  = 3;
  // constants for zero-suppression (and N/A suppression)
/** A constant to determine whether suppression is performed on the current edge.
 * Its value is 0 (zero).
 */
public static final int NO_SUPPRESSION      = 0;
/** A constant to determine whether zero-suppression is performed on the current edge.
 * Its value is 1 (one).
 */
public static final int ZERO_SUPPRESSION    = 1;
/** A constant to determine whether N/A-suppression is performed on the current edge.
 * Its value is 2 (two).
 */
public static final int NA_SUPPRESSION      = 2;
/** A constant to determine whether both zero and N/A - suppression is performed on the current edge.
 * Its value is 3 (three).
 */
public static final int NA_ZERO_SUPPRESSION = NA_SUPPRESSION | ZERO_SUPPRESSION;

  // constants for data drillstate
/** A constant to determine whether it is possible or not to drill-down.
 * Its value is 0 (zero).
 */
public static final int DRILLSTATE_NOT_DRILLABLE = 0;
/** A constant to determine whether it is possible or not to drill-down.
 * Its value is 1 (one).
 */
public static final int DRILLSTATE_DRILLABLE = 1;
/** A constant to determine whether a data is drill down or not.
 * Its value is 2 (two).
 */
public static final int DRILLSTATE_IS_DRILLED = 2;

  // Constants for groupSort
/** A constant to determine whether this group or not.
 * Its value is 0 (zero).
 */
public static final int GROUPSORT_NONE = 0;
/** A constant to determine whether this group start or not.
 * Its value is 1 (one).
 */
public static final int GROUPSORT_START = 1;
/** A constant to determine whether this group middle or not.
 * Its value is 2 (two).
 */
public static final int GROUPSORT_MIDDLE = 2;
/** A constant to determine whether this group end or not.
 * Its value is 3 (three).
 */
public static final int GROUPSORT_END = 3;

/** The highest edge constant.
 * Its value is 2 (two).
 */
public static final int max_edge            = 2;

/**
 * Pivot support
 * @exception EdgeOutOfRangeException
 * @exception LayerOutOfRangeException
 * @exception DataDirectorException
 */
public boolean pivot(int fromEdge, int toEdge, int fromLayer, int toLayer, int flags)
  throws EdgeOutOfRangeException, LayerOutOfRangeException, DataDirectorException;
/**
 * Check whether pivot is valid or not
 * @exception EdgeOutOfRangeException
 * @exception LayerOutOfRangeException
 * @exception DataDirectorException
 */
public boolean pivotOK(int fromEdge, int toEdge, int fromLayer, int toLayer, int flags)
  throws EdgeOutOfRangeException, LayerOutOfRangeException, DataDirectorException;

  /** drill support
   *
   *  @param edge the edge (row, column, page) to drill on
   *  @param depth the depth on the edge to drill
   *  @param index the index to be drilled
   *  @param drillUp the drill direction
   *  @exception EdgeOutOfRangeException
   *  @exception LayerOutOfRangeException
   *  @exception DataDirectorException
   */
public boolean drill(int edge, int depth, int index, int drillUp)
  throws EdgeOutOfRangeException, LayerOutOfRangeException,
         SliceOutOfRangeException, DataDirectorException;
/**
 * Takes the same arguments and throws the same exceptions as the single-index drill. It answers
 * whether that drill is allowed, so callers can test before acting.
 */
public boolean drillOK(int edge, int depth, int index, int drillUp)
  throws EdgeOutOfRangeException, LayerOutOfRangeException,
         SliceOutOfRangeException, DataDirectorException;
/**
 * Set form of drill: drilledSet holds several indices on one edge and depth, drilled in one call
 * with one direction.
 */
public boolean drill(int edge, int depth, int[] drilledSet, int drillUp)
  throws EdgeOutOfRangeException, LayerOutOfRangeException,
         SliceOutOfRangeException, DataDirectorException;
/**
 * Check form of the set drill, with the same arguments and exceptions as that drill.
 */
public boolean drillOK(int edge, int depth, int[] drilledSet, int drillUp)
  throws EdgeOutOfRangeException, LayerOutOfRangeException,
         SliceOutOfRangeException, DataDirectorException;
/**
 * Moves an edge to another slice. Edge and slice are range-checked by the implementer, which
 * reports through the listed exceptions.
 */
public boolean changeEdgeCurrentSlice(int edge, int slice)
  throws EdgeOutOfRangeException, SliceOutOfRangeException, DataDirectorException;
/**
 * Positions an edge by an array of indices plus a slice rather than a single slice number. It can
 * also throw LayerOutOfRangeException, which changeEdgeCurrentSlice cannot.
 */
public boolean changeEdgeCurrentHPos( int edge, int[] indices, int slice )
  throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException, DataDirectorException;

  /** reorder support
   */
public boolean reorder(int edge, int depth, int srcIndex, int dstIndex)
  throws EdgeOutOfRangeException, LayerOutOfRangeException, DataDirectorException;

  // calculation support
/**
 * Insert a calc object to parent member.
 *
 * @param  formula  the formula of the calc member
 * @param  parentMemberIndex  the index of the parent member
 * @param  edge  the edge of the parent member
 * @param  calcId  the id of the calc member
*/
public boolean insertValueCalc(int formula, int parentMemberIndex, int edge, Object calcId)
  throws RowOutOfRangeException, ColumnOutOfRangeException, DataDirectorException;
/**
 * Insert a calc object to parent member.
 *
 * @param  formula  the formula of the calc member
 * @param  parentMemberIndex  the index of the parent member
 * @param  edge  the edge of the parent member
 * @param  slice  the depth slice of the parent member
 * @param  calcId  the id of the calc member
 */
public boolean insertMemberCalc(int formula, int parentMemberIndex, int edge, int slice,Object calcId)
  throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException, DataDirectorException;
/**
 * Delete a calculated value.
 *
 * @param innerLayerIndex  the inner layer index
 * @param outerLayerIndex  the outer layer index
 */
public boolean deleteValueCalc(int innerLayerIndex, int outerLayerIndex)
  throws RowOutOfRangeException, ColumnOutOfRangeException, DataDirectorException;
/**
 * Delete a calculated member on an edge.
 *
 * @param edge  the edge to delete from
 * @param slice  the dimension slice
 * @param calcIdentifier  the identifier of the calc object to delete
 */
public boolean deleteMemberCalc( int edge, int slice, int calcIdentifier)
  throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException, DataDirectorException;

  // DataDirector listener support
/** Registers a DataDirectorListener with this DataDirector.
 * @param dataDirectorListener the DataDirectorListener to add.
 */
public void addDataDirectorListener(DataDirectorListener dataDirectorListener);

/** Unregisters a DataDirectorListener from this DataDirector.
 * @param dataDirectorListener the DataDirectorListener to remove.
 */
public void removeDataDirectorListener(DataDirectorListener dataDirectorListener);

  // DataDirector maps methods for refresh support
/**
 * Forces the DataDirector to refresh its underlying data.
 * @return a value indicating success or failure of the operation.
 * @exception DataDirectorException a severe error has occurred in the data pipeline or its subsequent clients
 */
public boolean refresh() throws DataDirectorException;

/**
 * Forces the DataDirector to revalidate its current data.
 * @return a value indicating success or failure of the operation.
 * @exception DataDirectorException a severe error has occurred in the data pipeline or its subsequent clients
 */
public boolean revalidate() throws DataDirectorException;

/** Sets the outline state.
 * @param outlineState the new outline state
 */
public void setOutline(boolean outlineState) throws DataDirectorException;
/** Returns the outline state.
 */
public boolean isOutline();

  // DataDirector maps methods for metadata
/**
 *  Sets a map of metadata strings, associated with each logical cursor
 * position of a certain edge/layer at a given index
 *
 * @param metadataMap   the map
 * @param edge  the axis edge of the metadata
 * @param depth the depth layer of the metadata
 * @param index the index position to set the metadata
 * @exception EdgeOutOfRangeException  the specified edge is out of range
 * @exception LayerOutOfRangeException  the specified layer is out of range
 * @exception DataDirectorException a severe error has occurred in the data pipeline or its subsequent clients
 */
public void setMetadataMap(int edge, int depth, MetadataMap metadataMap, int index)
  throws EdgeOutOfRangeException, LayerOutOfRangeException, DataDirectorException;
/**
 * Sets a map of map-data objects themselves
 * @param dataMap the map
 * @param edge  the edge
 * @param depth the depth
 * @exception DataDirectorException a serious error has occurred
 */
public void setDataMap(DataMap dataMap, int edge, int depth) throws DataDirectorException;

  // DataDirector support methods for client to request map-based contents
/** Returns metadata info for the specified edge and layer
 * @param edge the edge of interest
 * @param layer the layer (or depth) position
 * @return a MetadataMap object containing the map information for the edge object at the specified layer.
 * @exception EdgeOutOfRangeException thrown if the edge is specified incorrectly.
 * @exception LayerOutOfRangeException thrown if the layer is specified incorrectly.
 */
public MetadataMap getMetadataMap(int edge, int layer)
  throws EdgeOutOfRangeException, LayerOutOfRangeException;

/** Returns the data map
 * @return a DataMap object.
 */
public DataMap getDataMap();

/** Returns the edge and layer members supported by the implementing class.
 * @return a MetadataMap object.
 */
public MetadataMap getSupportedMetadataMap();

/** Returns the layer members supported by the implementing class.
 * @return a LayerMetadataMap object.
 */
public LayerMetadataMap getSupportedLayerMetadataMap();

/** Returns the data members supported by the implementing class.
 * @return a DataMap object.
 */
public DataMap getSupportedDataMap();


  // Methods that are called to indicate SW busy and readiness
/**
 * Determines whether or not this object can be canceled.
 * @return a boolean indicating whether canceling is allowed
 */
public boolean isCancelable();
/**
 * Cancels pending actions.
 * @return a boolean indicating whether the cancel was successful.
 * @exception DataDirectorException thrown if a problem is encountered.
 */
public boolean cancel() throws DataDirectorException;
/**
 * Method to set manual update mode
 */
public void setManualUpdate();
/**
 * Method to update
 * @exception DataDirectorException
 */
public void update () throws DataDirectorException;

}

/*
 * Exposes one edge (row, column or page) of an OLAP query result as a grid of dimension members
 * and their metadata, backed by the inherited m_dimCursor. That cursor is a CompoundCursor with
 * one output cursor per layer (dimension) of the edge. Callers address a member in one of two
 * ways: by absolute slice along the edge (getValue), or by per-layer context indices plus a member
 * layer and index (getSpecificDimValue). Caller indices are 0-based and OLAP cursor positions are
 * 1-based, so _setPosition adds one and the position getters subtract one. Every lookup moves the
 * shared cursor positions, so a result is only good until the next positioning call;
 * m_minIndentVals keeps the smallest hierarchy indent seen for each dimension between calls.
 */
package oracle.dss.dataSource.common;

import com.sun.java.util.collections.Collection;
import com.sun.java.util.collections.Iterator;
import com.sun.java.util.collections.List;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Vector;

import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDLevel;
import oracle.dss.metadataManager.common.MDMemberMetadata;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.Selection;
import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.DataDirector;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.olapi.data.cursor.CompoundCursor;
import oracle.olapi.data.cursor.Cursor;
import oracle.olapi.data.cursor.NoDataAvailableException;
import oracle.olapi.data.cursor.NotSpecifiedException;
import oracle.olapi.data.cursor.PositionOutOfBoundsException;
import oracle.olapi.data.cursor.ValueCursor;

/**
 * m_dimCursor, m_cubeCursor and getId() are inherited; getId() returns a DataDirector edge
 * constant, which selects which edge of the cube cursor this object reads.
 */
public class EdgeCursor extends QueryCursor
{
    public final static boolean DEBUG = false;
    public final static boolean DUMPOLAPI = false;
  /**
   * Caps how many members _getMinIndent samples when no indent is cached: at most 100 hierLevel
   * reads per scan.
   */
  protected static final int MAX_REL_INDENT_SCAN = 100;
    /**
     * Maps a dimension unique ID string to an Integer holding the smallest hierLevel seen for it.
     * Entries are only ever lowered or added; nothing in this class clears them.
     */
    protected Hashtable m_minIndentVals = new Hashtable();
    /**
     * Marked transient, so this cache and m_hPosCache are left out of any serialized form of the
     * cursor.
     */
    protected transient Hashtable m_sliceCache = new Hashtable();
    protected transient Hashtable m_hPosCache = new Hashtable();
    /**
     * Single shared sentinel instance of the empty NullMarker type.
     */
    protected final static NullMarker m_nullMarker = new NullMarker();
  /**
   * Constructs an EdgeCursor with the specified ID
   * @param nid the ID of the EdgeCursor
   */
  public EdgeCursor(int nid, CubeCursor cubeCursor, Cursor edgeCursor)
  {
    super(nid, cubeCursor, edgeCursor);
  }

  /**
   * Get the dimension size
   * @return the size of the dimension size
   */
  public int getDimensionSize()
  {
    // Two coordinates: row and column. getLargestDimension sizes its array from this, and
    // updateCurPage reads exactly elements 0 and 1 of the position vector.
    return 2;
  }

  /**
   * Update current page
   * @param da data access object
   * @param position position in the cursor
   * @return true if successful
   */
  public boolean updateCurPage(QueryDataAccess da, Vector position)
  {
    // Both elements must be Integers, or the casts throw ClassCastException. The column is read,
    // but only the row is range-checked.
    int curRow = ((Integer) position.elementAt(0)).intValue();
    int curColumn = ((Integer) position.elementAt(1)).intValue();
    // Valid rows are 0 to extent-1; with an extent of 5, rows 0 to 4 pass and 5 or -1 fail. If
    // RowsinaPage returned 0 because of an edge error, every row fails.
    if (curRow >= RowsinaPage(da) || curRow < 0)
      return false;
    return true;
  }

  /**
   * Get largest dimension
   * @param da the data access object
   * @return an array with the largest dimension
   */
  public int[] getLargestDimension(QueryDataAccess da)
  {
    int[] largestDim = new int[getDimensionSize()];
    try
    {
      // Layer count is the column count and edge extent is the row count. If the edge is out of
      // range, both entries keep the array default of 0.
      largestDim[0] = da.getLayerCount(getId());      //total number of columns
      largestDim[1] = da.getEdgeExtent(getId());
    }
    catch (EdgeOutOfRangeException oore)
    {
    }
    return largestDim;
  }

  /**
   * Get number of rows in a page
   * @param da the data access object
   * @return the number of rows in the page
   */
  public int RowsinaPage(QueryDataAccess da)
  {
    try
    {
      // Returns 0 instead of propagating an invalid-edge error.
      return da.getEdgeExtent(getId());   // total rows in a page
    }
    catch (EdgeOutOfRangeException oore)
    {
      return 0;
    }
  }

  /**
   * Get the number of columns in a page
   * @param da the data access object
   * @return the column count
   */
  public int getColumnCount(QueryDataAccess da)
  {
    try
    {
        return da.getLayerCount(getId());
    }
    catch (EdgeOutOfRangeException oore)
    {
      return 0;
    }
  }

  /**
   * Get the value from the current cube
   * @param da the data access object
   * @param page the current page
   * @param row the row of interest
   * @param column the column index
   * @param Map the Map object
   * @exception ArrayIndexOutOfBoundsException thrown if the indices are out of range
   */
  public Object getValuefromCube(QueryDataAccess da, int page, int row, int column, MetadataMap Map) throws ArrayIndexOutOfBoundsException
  {
    Collection collect;
    if (da == null)
    {
      return null;
    }
    try
    {
            // The page edge must be moved to the requested page before the metadata is read,
            // otherwise the row and column refer to whatever page was selected earlier.
            m_cubeCursor.setTrueSlice(DataDirector.PAGE_EDGE, page, false);
            collect = null;
        collect = getDimensionMetaData(da, getId(), column, row, Map);
    }
    catch (Exception e)
    {
      // Only row or column range failures become ArrayIndexOutOfBoundsException, with the page,
      // row and column appended to the message; any other failure yields null.
      if ((e instanceof RowOutOfRangeException) || (e instanceof ColumnOutOfRangeException))
        throw new ArrayIndexOutOfBoundsException(m_cubeCursor.getQuery().getResourceString(
                                                 "Array Index out of range in metadata cursor for page, row, column:") + page + "," + row + "," + column);
      else
        return null;
    }
    return collect;
  }

  /**
   * Get the column label
   * @param da the data access object
   * @param page the page of interest
   * @param row the row of interest
   * @param column the column of interest
   * @exception ArrayIndexOutOfBoundsException thrown if the indices are out of range.
   */
  public Object getColumnLabel(QueryDataAccess da, int page, int row, int column) throws ArrayIndexOutOfBoundsException
  {
    if ( da == null)
    {
      return null;
    }
    try
    {
      // The caller's column is 1-based and the layer index is 0-based: column 1 reads layer 0's
      // "dimName". The error message below reports the already decremented value.
      column--;
      return da.getLayerMetadata(getId(), column, "dimName");
    }
    catch (Exception e)
    {
      if ((e instanceof RowOutOfRangeException) || (e instanceof ColumnOutOfRangeException))
        throw new  ArrayIndexOutOfBoundsException(m_cubeCursor.getQuery().getResourceString(
                "Array Index out of range in metadata cursor for page, row, column:") + page + "," + row + "," + column);
      else
      {
        // Failures other than range errors are logged through the query's error handler and give a
        // null label.
        m_cubeCursor.getQuery().getErrorHandler().log("Column Label is null:", getClass().getName(), "getColumnLabel");
        return null;
      }
    }
  }

  public int getColumnCt()
  {
    // The edge presents as a single column whenever a cursor is attached.
    return (m_dimCursor != null) ? 1 : 0;
  }

  public int getRowCt()
  {
    try
    {
      if (m_dimCursor != null) {}
      // The compound cursor's extent is the number of tuples along the edge, which is the row
      // count here.
      return (m_dimCursor != null) ? (int) m_dimCursor.getExtent() : 0;
    }
    catch (NoDataAvailableException ndae)
    {
      return 0;
    }
    catch (PositionOutOfBoundsException pe)
    {
      // A position error is rethrown unless the query keeps the page edge separate, in which case
      // the edge reports no rows.
      if (m_cubeCursor.getQuery().m_separatePage == false)
        throw pe;
      else
        return 0;
    }
  }

  public int getPageCount()
  {
    return 0;
  }

  public int getDepth()
  {
    DimTree dimTree = m_cubeCursor.getDimensionTree();
    // Depth is the number of nodes this edge has in the cube cursor's dimension tree, which is the
    // number of layers.
    return dimTree.getNodeCount(getId());
  }

  public int getCount(int nDepth)
  {
    // Counting layers only works on a compound cursor; any other cursor reports 0.
    if (!(m_dimCursor instanceof CompoundCursor))
      return 0;

    CompoundCursor cursor = (CompoundCursor) m_dimCursor;
    Object[] dimArray = cursor.getOutputs().toArray();
    // An nDepth outside the outputs array throws an uncaught ArrayIndexOutOfBoundsException.
    Cursor dimCursor = (Cursor) dimArray[nDepth];
    try
    {
      return (int) dimCursor.getExtent();
    }
    catch (NoDataAvailableException ndae)
    {
      return 0;
    }
  }

  public Cursor setPosition(int nOffset) throws SliceOutOfRangeException
  {
    try
    {
      // Moves the whole edge to the 0-based tuple nOffset, which is OLAP position nOffset+1, and
      // thereby moves every layer cursor to that tuple's members.
      _setPosition(m_dimCursor, nOffset, -1);
    }
    catch (PositionOutOfBoundsException  pe)
    {
        // The message arguments are edge id, "-1" for "no specific dimension" and the offset.
        throw new SliceOutOfRangeException(MessageFormat.format(m_cubeCursor.getQuery().getResourceString(
            "Index out of range in metadata cursor for edge, dimension, index: "),
             new String[] {Integer.toString(getId()), "-1", Integer.toString(nOffset)} ));
    }
    return m_dimCursor;
  }

  /**
   * Debug printer for one tuple. A compound cursor prints as "(outputs..., value)" by recursing
   * into each output and then its value cursor. A value cursor prints its current value, or "NA"
   * when it has none. Non-compound cursors then append "{parentStart,parentEnd}" when either bound
   * is specified.
   */
  private void _printTuple(Cursor cursor)
  {
    if (cursor instanceof CompoundCursor)
    {
      CompoundCursor compoundCursor = (CompoundCursor)cursor;

      System.out.print("(");
      Iterator iterOutputs = compoundCursor.getOutputs().iterator();

      // Expects at least one output; an empty outputs list makes next() throw.
      Cursor output = (Cursor)iterOutputs.next();
      _printTuple(output);

      while (iterOutputs.hasNext())
      {
          System.out.print(",");
          _printTuple((Cursor)iterOutputs.next());
      }
      System.out.print(",");
      _printTuple(compoundCursor.getValueCursor());
      System.out.print(")");
      return;
    }
    else if (cursor instanceof ValueCursor)
    {
      ValueCursor valueCursor = (ValueCursor)cursor;
      if (valueCursor.hasCurrentValue())
      {
        valueCursor.getCurrentValue();
          System.out.print(valueCursor.getCurrentValue());
      }
      else
      {
        System.out.print("NA");
      }
    }
    // Both bounds start at -1 so that an unspecified bound, signalled by NotSpecifiedException, is
    // left out of the braces test below.
    long parentStart = -1;
    long parentEnd = -1;
    try { parentStart = cursor.getParentStart(); } catch (NotSpecifiedException nse) {int x=5;}
    try { parentEnd = cursor.getParentEnd(); } catch (NotSpecifiedException nse) {int x=5;}
    if (parentStart >= 0 || parentEnd >= 0)
      System.out.print("{"+parentStart+","+parentEnd+"}");
  }

  /**
   * Prints every tuple from the cursor's current position onward, numbered from 1, and advances
   * with next() until it returns false. The caller must position the cursor first, and afterwards
   * it is left on its last tuple.
   */
  public void printCursor(Cursor rootCursor)
  {
    System.out.println();

    // print cursor situation
    switch (getId())
    {
        case DataDirector.COLUMN_EDGE:
            System.out.println("Dumping Column Edge:");
            break;
        case DataDirector.ROW_EDGE:
            System.out.println("Dumping Row Edge:");
            break;
        case DataDirector.PAGE_EDGE:
            System.out.println("Dumping Page Edge:");
            break;
    }

    int rowIndex = 1;
    // A do-while is used so the current tuple is printed before the first next() call moves away
    // from it.
    do
    {
        System.out.print(rowIndex++ + ": ");
        _printTuple(rootCursor);
        System.out.print("\n");
    }
    while (rootCursor.next() == true);
  }

  /**
   * Checks that layer nDepth exists, then positions the whole edge (not the layer) at absolute
   * offset nOffset. The returned layer cursor then reflects that tuple's member for the layer.
   * Failures other than a position error are passed to the error handler, and the layer cursor is
   * returned anyway.
   */
  public Cursor setPosition(int nDepth, int nOffset) throws LayerOutOfRangeException, SliceOutOfRangeException
  {
    // Requires m_dimCursor to be a CompoundCursor; otherwise the cast throws.
    Object[] dimArray = ((CompoundCursor) m_dimCursor).getOutputs().toArray();

    Cursor dimCursor = null;
    try
    {
      dimCursor = (Cursor) dimArray[nDepth];
    }
    catch(ArrayIndexOutOfBoundsException aie)
    {
        throw new LayerOutOfRangeException(MessageFormat.format(m_cubeCursor.getQuery().getResourceString(
            "Dimension out of range in metadata cursor for edge, dimension: "),
             new String[] {Integer.toString(getId()), Integer.toString(nDepth)} ));
    }
    try
    {
      _setPosition(m_dimCursor, nOffset, -1);
    }
    catch (PositionOutOfBoundsException  pe)
    {
throw new SliceOutOfRangeException(MessageFormat.format(m_cubeCursor.getQuery().getResourceString(
            "Index out of range in metadata cursor for edge, dimension, index: "),
             new String[] {Integer.toString(getId()), Integer.toString(nDepth), Integer.toString(nOffset)} ));
    }
      catch (Exception e)
      {
        m_cubeCursor.getQuery().getErrorHandler().error(e, getClass().getName(), "setPosition");
      }

    return dimCursor;
  }

  public int getPosition()
  {
    // Converts the 1-based OLAP position to a 0-based slice: OLAP position 1 becomes 0.
    return (int) (m_dimCursor.getPosition()-1);
  }

  public int getPosition(int dimension)
  {
    if (!(m_dimCursor instanceof CompoundCursor))
      return 0;

    CompoundCursor cursor = (CompoundCursor) m_dimCursor;
    Object[] dimArray = cursor.getOutputs().toArray();
    Cursor dimCursor = (Cursor) dimArray[dimension];
    // The layer cursor's position is relative to its own members under the current outer members,
    // not an absolute slice.
    return (int) (dimCursor.getPosition()-1);
  }

  // check if the cursor is extended to an order cube by a dimension
  private boolean isExtended(Cursor cursor)
  {
    boolean bResult = false;
    Object[] outputArray = ((CompoundCursor) cursor).getOutputs().toArray();
    if ((outputArray != null) && (outputArray[0] != null) && (outputArray[0] instanceof CompoundCursor))
      return true;
    return bResult;
  }

  /**
   * Only numeric metadata types stored as Double are converted, truncating toward zero: 2.9
   * becomes 2. Every other value is returned unchanged.
   */
  private Object _convertToInteger(Object value, String type)
  {
    if (_isNumericType(type))
    {
      if (value instanceof Double)
        return new Integer(((Double)value).intValue());
    }
    return value;
  }

    // picks the value cursor of a metadata layer; layers -2 and -3 only exist on extended cursors
    private ValueCursor getValueCursor(Cursor dimCursor, int nDataLayer, Object[] measureArray, String strDimension)
    {
        boolean bIsExtended = isExtended(dimCursor);
        ValueCursor vc = null;

        if (!bIsExtended  || !(nDataLayer == 0 || nDataLayer == -2 ||
                               nDataLayer == -3)) {
            if (nDataLayer < 0)
                return null;
            else
                vc = (ValueCursor) measureArray[nDataLayer];
        } else {
            Object[] array = ((CompoundCursor)measureArray[0]).getOutputs().toArray();
            // A dimension that the source map does not report as one-step has an extra leading
            // output (the "block") inside the nested cursor. That shifts where layer -2 is found.
            boolean hasBlock = !m_cubeCursor.getSourceMap().isOneStep(strDimension);
            switch (nDataLayer) {
                case -3:
                    if (hasBlock) {
                        vc = (ValueCursor) array[0];
                    } else {
                        return null;
                    }
                    break;
                case -2:
                    if (hasBlock) {
                        // With a block, layer -2 needs a second output; if only the block output
                        // exists, there is no -2 layer.
                        switch (array.length) {
                            case 1:
                                return null;
                            case 2:
                                vc = (ValueCursor) array[1];
                                break;
                        }
                    } else {
                        switch (array.length) {
                            case 1:
                                vc = (ValueCursor) array[0];
                                break;
                            case 2:
                                vc = (ValueCursor) array[1];
                                break;
                        }
                    }
                    break;
                default:
                    vc = ((CompoundCursor)measureArray[0]).getValueCursor();
            }
        }

        return vc;
    }

  /**
   * Builds a key of page, depth, index and type joined by commas: page 0, depth 1, index 7,
   * "value" gives "0,1,7,value".
   */
  private String _getUniqueSliceKey(int nPage, int nDepth, int nIndex, String strType)
  {
    StringBuffer sb = new StringBuffer();
    sb.append(nPage);
    sb.append(',');
    sb.append(nDepth);
    sb.append(',');
    sb.append(nIndex);
    sb.append(',');
    sb.append(strType);
    return sb.toString();
  }

  /**
   * Builds a key like the slice key but with every context index included: page 0, hPos {2,3},
   * layer 1, index 4, "hierLevel" gives "0,2,3,1,4,hierLevel".
   */
  private String _getUniquehPosKey(int page, int[] hPos, int memberLayer, int hIndex, String strType)
  {
    StringBuffer sb = new StringBuffer();
    sb.append(page);
    sb.append(',');
    for (int i=0; i < hPos.length; i++)
    {
        sb.append(hPos[i]);
        sb.append(',');
    }
    sb.append(memberLayer);
    sb.append(',');
    sb.append(hIndex);
    sb.append(',');
    sb.append(strType);
    return sb.toString();
  }

  /**
   * Reads one metadata type for the member at layer nDepth in absolute slice nIndex on page nPage.
   * drillState, level, levelLabel and relIndent are derived from other types; all other types are
   * read from the value cursor for the type's metadata layer. Any exception gives 0 for numeric
   * types and null otherwise.
   */
  public Object getValue(int nPage, int nDepth, int nIndex, String strType) throws RowOutOfRangeException, ColumnOutOfRangeException
  {
      boolean bIsExtended = false;
      Object objectExtended = null;
      Object cacheValue = null;

      _getUniqueSliceKey(nPage, nDepth, nIndex, strType);

      try
      {
        // The dimension's unique ID; it is needed to choose the layer, to detect the measure
        // dimension, and to look up levels.
        String strDimension = (String) m_cubeCursor.getDimensionMetadata(getId(), nDepth, "dimName");

        // A metadata layer of -1 means the type is not available for this dimension. That case is
        // handled further down, after the derived types.
        int nDataLayer = m_cubeCursor.getMetadataLayer(getId(), nDepth, strType);

        // The page edge is not itself paged; the other edges are moved to nPage before any
        // positioning.
        if (getId() != DataDirector.PAGE_EDGE)
          m_cubeCursor.setPage(nPage);
        Cursor dimCursor = setPosition(nDepth, nIndex);
        Object[] measureArray = ((CompoundCursor) dimCursor).getOutputs().toArray();

        // measure labels come from the metadata objects
        if (this.isMeasure(strDimension) && this.isLabelType(strType)) {
            // Measure labels come from metadata objects looked up by absolute slice. When none is
            // found, the value from the first output is used, after the runtime-ID and integer
            // conversions.
            Object value = this.getDBObject(nPage,strDimension,nDepth,nIndex,strType, true);
            if (value == null) {
                ValueCursor vc = (ValueCursor) measureArray[0];
                cacheValue = _convertToInteger(_convertIDs(vc.getCurrentValue(),nDepth,strType), strType);
                return cacheValue;
            } else {
                return value;
            }
        }

        ValueCursor vc = getValueCursor(dimCursor, nDataLayer, measureArray, strDimension);
        // Drill state is computed by comparing this member's indent with the next member's indent
        // at the same layer.
        if (strType.equals("drillState"))
        {
          // Translates the absolute slice into a 0-based index for every layer; hPos[nDepth] is
          // this member's index within its layer under the same outer members.
          int[] hPos = getContextFromAbsolute(getDepth()-1, nIndex);
          Object value = _alternateDrillState(nPage, strDimension, vc, nDepth,
              hPos, hPos[nDepth]);
          return value;
        }
        else if (strType.equals("level") || strType.equals("levelLabel")) {
            // Uses hierLevel as an index into the hierarchy's levels: hierLevel 2 with four levels
            // selects levels[2]. An indent at or beyond the level count gives null.
            Integer indent = (Integer) getValue(nPage, nDepth, nIndex, "hierLevel");
            if (indent != null) {
                MDLevel levels[] = this._getLevels(strDimension);
                int lNum = indent.intValue();
                if (levels != null && levels.length > lNum) {
                    Object value = (strType.equals("levelLabel")) ?
                        (Object)levels[lNum].getShortLabel() : (Object)levels[lNum].getUniqueID();
                    return value;
                }
            }
            return null;
        }
        else if (strType.equals("relIndent"))
        {
            // Relative indent is hierLevel minus the smallest hierLevel known for the dimension: 3
            // minus a minimum of 1 gives 2. A null hierLevel makes the unboxing throw, and the
            // catch below then returns 0.
            Integer indent = (Integer) getValue(nPage, nDepth, nIndex, "hierLevel");
            Integer minIndent = _getMinIndent(nPage, strDimension, nDepth, indent.intValue());
          return new Integer(indent.intValue() - minIndent.intValue());
        }
        else if (nDataLayer == -1)
        {
          // A missing layer gives 0 for numeric types so that callers doing arithmetic still get a
          // number.
          if (_isNumericType(strType))
            return new Integer(0);
          else
            return null;
        }
        else if (vc.hasCurrentValue())
        {
            // The normal path: the current value of the chosen layer, with runtime IDs mapped and
            // numeric Doubles truncated.
            return _convertToInteger(_convertIDs(vc.getCurrentValue(),nDepth,strType), strType);
        }
        else if (isLabelType(strType))  {
            // When a label has no value at its own layer, the lookup falls back to a metadata
            // object, and then to the raw value in the first output.
            Object value = this.getDBObject(nPage,strDimension,nDepth,nIndex,strType,true);
            if (value == null) {
                vc = (ValueCursor) measureArray[0];
                value = _convertToInteger(_convertIDs(vc.getCurrentValue(),nDepth,strType), strType);
                return value;
            } else {
                return value;
            }
        }

      }
      catch (Exception e)
      {
        if (_isNumericType(strType))
          return new Integer(0);
        else
          return null;
      }
      // Reached when no branch returned a value, for example for a non-label type whose layer
      // cursor has no current value.
      return null;
  }

    // returns null if there are no levels.
    private MDLevel[] _getLevels(String strDimension) {
        // first see if there is a hierarchy
        Selection sel = m_cubeCursor.m_sels.find(strDimension);
        if (sel == null)
            return null;
        String strHier = sel.getHierarchy();
        if(strHier == null)
            return null;
        // now get the levels - first get the hier object
        MDHierarchy hier = null;
        try {
            hier = (MDHierarchy)m_cubeCursor.getQuery().getMDObject("Unique ID", strHier,
                                                     "Hierarchy");
        } catch (MetadataManagerException mme) {
            m_cubeCursor.getQuery().getErrorHandler().error(mme, getClass().getName(), "getLevels");
        }
        if(hier == null)
            return null;
        MDLevel[] levels = null;
        try {
            levels = hier.getLevels();
        } catch (MetadataManagerException mme) {
            m_cubeCursor.getQuery().getErrorHandler().error(mme, getClass().getName(), "getLevels");
        }
        return levels;
    }

    /**
     * The three label types that can fall back to metadata objects.
     */
    private boolean isLabelType(String strType) {
        return (strType.equals("longName") ||
                strType.equals("mediumName") ||
                strType.equals("shortName"));
    }

  /**
   * Returns the smallest hierLevel known for the dimension, updating the per-dimension cache. A
   * cached value is lowered if currentIndent is smaller. Otherwise the edge is sampled one member
   * at a time at this layer.
   */
  private Integer _getMinIndent(int nPage, String dimension, int depth,
      int currentIndent) throws EdgeOutOfRangeException,
      LayerOutOfRangeException, SliceOutOfRangeException,
      ColumnOutOfRangeException, RowOutOfRangeException
  {
    Integer minVal = null;
    minVal = (Integer)m_minIndentVals.get(dimension);
    if(minVal != null) {
      //we have to check if our new current indent is smaller than our old min indent
      if(currentIndent - minVal.intValue() < 0) {
        m_minIndentVals.remove(dimension);
        minVal = new Integer(currentIndent);
        m_minIndentVals.put(dimension, minVal);
      }
      return minVal;
    }
    int max = m_cubeCursor.getEdgeExtent(getId());

    int itemCount = 0;
    Integer indent = null;
    int minval = Integer.MAX_VALUE;
    // Steps i by the span of the member at this depth, so each distinct member is sampled once: an
    // outer member covering four rows moves i from 0 to 4. The itemCount cap also ends the loop if
    // a span of 0 is returned.
    for(int i = 0; i < max && itemCount < MAX_REL_INDENT_SCAN; i += getDimensionSpan(depth, i)) {
      indent = (Integer)getValue(nPage, depth, i, "hierLevel");
      ++itemCount;
      if(indent == null) {
        continue;
      }
      int indentVal = indent.intValue();
      // An indent of 0 is taken as the floor, so the scan stops early and caches it.
      if(indentVal == 0) {
        m_minIndentVals.put(dimension, indent);
        return indent;
      }
      if(indentVal < minval) {
        minval = indentVal;
      }
    }
    // If every sampled indent was null, minval is still Integer.MAX_VALUE, so the currentIndent
    // check below makes currentIndent the result.
    indent = new Integer(minval);
    if(currentIndent - minval < 0) {
      indent = new Integer(currentIndent);
    }

    //no zero indent among the scanned members: cache the smallest one seen
    m_minIndentVals.put(dimension, indent);
    return indent;
  }

  /**
   * Derives a numeric drill state for the member at hIndex in layer depth under the context hPos.
   * The result is 0 for a member at the deepest level, 2 when the next member is its child, and 1
   * otherwise, including for the last member. An entry in the cube cursor's cache for the member's
   * value takes priority over this calculation.
   */
  private Object _alternateDrillState(int nPage, String strDimension,
                        ValueCursor vc, int depth, int[] hPos, int hIndex)
    throws LayerOutOfRangeException, SliceOutOfRangeException, EdgeOutOfRangeException
  {
        MDLevel levels[] = this._getLevels(strDimension);
        // Without hierarchy levels no drill state can be derived.
        if(levels == null || levels.length == 0)
            return null;

    // check if drillstate is cached for this member
    Object drillVal = getSpecificDimValue(nPage, hPos, depth, hIndex, "value");
        // Looked up by dimension and member value; a non-null cached entry is returned as it is.
        Object value = m_cubeCursor.getFromCache(strDimension, drillVal);
    if (value != null)
      return value;

        // With three levels, hierLevel 2 is the deepest level and gives 0.
        int maxLevel = levels.length - 1;
    Object obj = null;
    obj =  getSpecificDimValue(nPage, hPos, depth, hIndex, "hierLevel");
    Integer indent = (Integer)_convertToInteger(obj, "hierLevel");
    if (indent == null)
      return null;
    // The drill state will be none if it's the last level.
    if (indent.intValue() == maxLevel)
      return  new Integer(0);

    // The member count at this layer under the outer members in hPos. The last member has no next
    // row to compare, so it gives 1.
    int last = getSpecificDimensionCount(hPos, depth);

    if (hIndex == last-1)
      return  new Integer(1);

    int[] newHPos = new int[hPos.length];
    for (int i=0; i < hPos.length; i++)
      newHPos[i] = hPos[i];
    // now check if next row has indent one level higher
    Integer nextIndent = (Integer)getSpecificDimValue(nPage, newHPos, depth, hIndex+1, "hierLevel");
    if (nextIndent == null)
      return null;

    // The next member is a child candidate only when its indent is exactly one deeper: indent 1
    // followed by indent 2.
    if ((nextIndent.intValue()-1) == indent.intValue())
    {
          int nDataLayer = m_cubeCursor.getMetadataLayer(getId(), depth, "parent");
      // without a parent layer the parents can't be compared
      if (nDataLayer == -1)
        return  new Integer(2);
      // check if this row is the parent of the next one
      Object currValue = getSpecificDimValue(nPage, hPos, depth, hIndex, "value");
      Object nextValueParent = getSpecificDimValue(nPage, newHPos, depth, hIndex+1, "parent");
      // The parent value read for the next member must equal this member's value; otherwise
      // execution falls through to 1.
      if (currValue != null && (currValue.equals(nextValueParent)))
        return  new Integer(2);
    }

    return  new Integer(1);
  }

  /**
   * For the "value" type on a dimension flagged as carrying runtime IDs, maps the runtime ID to
   * the matching Measure object's unique ID, or to null if no such object exists. All other types
   * pass through unchanged, and so do metadata errors after they are logged.
   */
  private Object _convertIDs(Object objValue, int nDepth, String strType) throws LayerOutOfRangeException, EdgeOutOfRangeException {
      if (strType.equals("value")) {
          String strDimension = (String)m_cubeCursor.getDimensionMetadata(this.getId(),nDepth,"dimName");
          if (m_cubeCursor.hasRuntimeID(strDimension)) {
              try {
                  MDObject mdObject = m_cubeCursor.getQuery().getMDObject("Olapi Runtime ID",
                      m_cubeCursor._makeString(objValue), "Measure");
                  return (mdObject == null) ? null : mdObject.getUniqueID();
              } catch (MetadataManagerException mme) {
                  m_cubeCursor.getQuery().getErrorHandler().error(mme, getClass().getName(), "_convertIDs");
              }
          }
      }
      return objValue;
  }

  /**
   * Get the dimension metadata in the specified index
   * @param dimension dimension of interest
   * @param type type of interest
   * @exception LayerOutOfRangeException thrown if the dimension index is out of range
   */
  public Object getDimensionMetadata(int dimension, String type) throws LayerOutOfRangeException
  {
    if (m_cubeCursor != null)
    {
      // Delegates to the cube cursor, using this edge's id.
      return m_cubeCursor.getDimMetadata(getId(), dimension, type);
    }
    return null;
  }

  /**
   * Get the dimension value metadata in the specified index
   * @param edge edge of interest
   * @param depth depth of interest
   * @param index index of interest
   * @param type type of interest
   */
  public Object getDimensionValueMetadata(int edge, int depth, int index, String type)
  {
    return null;
  }

  /**
   * get the dimension depth
   * @param edge edge of interest
   * @param index index of interest
   * @return the depth
   */
  public int getDimensionDepth(int edge, int index)
  {
    return 0;
  }

  /**
   * Prints a Java statement that repeats an OLAP call on this edge. dim -1 targets the edge cursor
   * itself; metadataLayer -1 targets the layer's compound cursor instead of one of its value
   * cursors; arg -1 prints an empty argument list.
   */
  protected void dumpOlapi(int dim, String method, int arg, int metadataLayer)
  {
    String edge = null;
    switch (getId())
    {
      case DataDirector.COLUMN_EDGE: edge = "col";
              break;
      case DataDirector.ROW_EDGE: edge = "row";
              break;
      case DataDirector.PAGE_EDGE: edge = "page";
              break;
      default:edge = Integer.toString(getId());
              break;
    }
    if (dim > -1)
    {
      if (metadataLayer > -1)
        System.out.print("((ValueCursor)((CompoundCursor)" + edge + ".getOutputs().get(" + dim + ")).getOutputs().get(" + metadataLayer + "))");
      else
        System.out.print("((CompoundCursor)" + edge + ".getOutputs().get(" + dim + "))");
    }
    else
      System.out.print(edge);
    System.out.print("."+ method + "(");
    if (arg > -1)
      System.out.print(arg);
    System.out.println(");");
  }

  /**
   * get the dimension span
   * @param depth depth of interest
   * @param index index of interest
   * @exception SliceOutOfRangeException thrown if the index is out of range
   * @exception LayerOutOfRangeException thrown if the dimension is out of range
   * @return the dimension span
   */
  public int getDimensionSpan(int depth, int index) throws SliceOutOfRangeException, LayerOutOfRangeException
  {
    if (!(m_dimCursor instanceof CompoundCursor))
      return 0;

    // if we're asking for the deepest layer, it has a span of 1
    if (depth == getDepth()-1)
    {
      return 1;
    }

    CompoundCursor cursor = (CompoundCursor) m_dimCursor;
    Object[] dimArray = cursor.getOutputs().toArray();

    Cursor dimCursor = null;
    try
    {
      dimCursor = (Cursor) dimArray[depth];
    }
    catch(ArrayIndexOutOfBoundsException aie)
    {
        throw new LayerOutOfRangeException(depth, dimArray.length);
    }
    try
    {
      _setPosition(m_dimCursor, index, -1);
    }
    catch (PositionOutOfBoundsException  pe)
    {
      throw new SliceOutOfRangeException(index, (int)m_dimCursor.getExtent());
    }

    int iTargetParentStart = (int)dimCursor.getParentStart();
    int iTargetParentEnd   = (int)dimCursor.getParentEnd();
    return iTargetParentEnd - iTargetParentStart + 1;
  }

  /**
   * Moves the cursor to 0-based index, meaning OLAP position index+1; index 0 becomes position 1.
   * A null cursor is left alone.
   */
  private void _setPosition(Cursor cursor, int index, int dimension) throws PositionOutOfBoundsException
  {
    if (cursor == null)
      return;

    boolean bSync = false;
    cursor.setPosition(index+1);
  }

  /**
   * get the start index of the dimension span
   * @param depth depth of interest
   * @param index index of interest
   * @exception SliceOutOfRangeException thrown if the index is out of range
   * @exception LayerOutOfRangeException thrown if the dimension is out of range
   * @return the start index of the span
   */
  public int getDimensionSpanStartIndex(int depth, int index) throws SliceOutOfRangeException, LayerOutOfRangeException
  {
    if (!(m_dimCursor instanceof CompoundCursor))
      return 0;

    // if we're asking for the deepest layer, it has a span of 1
    if (depth == getDepth()-1)
    {
      return index;
    }

    CompoundCursor cursor = (CompoundCursor) m_dimCursor;
    Object[] dimArray = cursor.getOutputs().toArray();

    Cursor dimCursor = null;
    try
    {
      dimCursor = (Cursor) dimArray[depth];
    }
    catch(ArrayIndexOutOfBoundsException aie)
    {
        throw new LayerOutOfRangeException(depth, dimArray.length);
    }
    try
    {
      _setPosition(m_dimCursor, index, -1);
    }
    catch (PositionOutOfBoundsException  pe)
    {
      throw new SliceOutOfRangeException(index, (int)m_dimCursor.getExtent());
    }

    return (int)dimCursor.getParentStart() - 1;
  }

  /**
   * Positions the edge by context. First every layer is reset to its first member, from innermost
   * to outermost. Then layers 0 to memberLayer-1 are set from depthIndex, and the member layer is
   * set to hIndex when hIndex is above -1. The member layer's cursor is returned. depthIndex must
   * have at least memberLayer entries.
   */
  private Cursor setHPosPosition(CompoundCursor cursor, int[] depthIndex, int memberLayer, int hIndex)
    throws LayerOutOfRangeException, SliceOutOfRangeException
  {
    Object[] dimArray = cursor.getOutputs().toArray();

    Cursor dimCursor = null;
    for (int i=dimArray.length-1; i >= 0; i--)
    {
      dimCursor = (Cursor) dimArray[i];
      try
      {
        _setPosition(dimCursor, 0, i);
      }
      catch (PositionOutOfBoundsException  pe)
      {
        throw new SliceOutOfRangeException(0, (int)dimCursor.getExtent());
      }
    }

    // first set the header positions for 0 to memberLayer-1
    for (int i=0; i<memberLayer; i++)
    {
      try
      {
            dimCursor = (Cursor) dimArray[i];
      }
      catch(ArrayIndexOutOfBoundsException aie)
      {
        throw new LayerOutOfRangeException(i, dimArray.length);
      }

      try
      {
        _setPosition(dimCursor, depthIndex[i], i);
      }
      catch (PositionOutOfBoundsException  pe)
      {
        throw new SliceOutOfRangeException(depthIndex[i], (int)dimCursor.getExtent());
      }
    }

    // When hIndex is -1 the member layer is not positioned, so the inner-layer repair below starts
    // at the member layer itself.
    int restart = memberLayer;
    // now set the position for the hierlayer
    if (hIndex > -1)
    {
      try
      {
        _setPosition((Cursor) dimArray[memberLayer], hIndex, memberLayer);
        restart++;
      }
      catch(ArrayIndexOutOfBoundsException aie)
      {
        throw new LayerOutOfRangeException(memberLayer, dimArray.length);
      }
      catch (PositionOutOfBoundsException  pe)
      {
        throw new SliceOutOfRangeException(hIndex, (int)((Cursor)dimArray[memberLayer]).getExtent());
      }
    }

    // An inner layer whose extent cannot be read under the new outer positions is put back on its
    // first member.
    for (int i=restart; i < dimArray.length; i++)
    {
         dimCursor = (Cursor) dimArray[i];
      try
      {
             dimCursor.getExtent();
      }
      catch (Exception pe)
      {
             _setPosition(dimCursor, 0, i);
      }

    }
    return (Cursor)dimArray[memberLayer];
  }

  /**
   * get the dimension count
   * @param depthIndex indices
   * @param memberLayer the dimension of interest
   * @exception SliceOutOfRangeException thrown if the index is out of range
   * @exception LayerOutOfRangeException thrown if the dimension is out of range
   * @return the size of the dimension
   */
  public int getSpecificDimensionCount(int[] depthIndex, int memberLayer)
    throws SliceOutOfRangeException, LayerOutOfRangeException
  {
    // Returns the number of members at memberLayer under the outer members given by depthIndex;
    // the member layer itself is not positioned.
    if (!(m_dimCursor instanceof CompoundCursor))
      return 0;

    CompoundCursor cursor = (CompoundCursor) m_dimCursor;

    if (cursor == null)
      return 0;

    Cursor dimCursor = setHPosPosition(cursor, depthIndex, memberLayer, -1);

    try
    {
      return (int) dimCursor.getExtent();
    }
    catch (NoDataAvailableException ndae)
    {
      return 0;
    }
  }

  /**
   * get the context based on location and id
   * @param layer layer of interest
   * @param slice slice of interest
   * @return a context array
   */
  public int[] getContextFromAbsolute(int layer, int slice)
  {
    int[] context = new int[layer + 1];

    if (m_dimCursor != null && m_dimCursor instanceof CompoundCursor)
    {
        _setPosition(m_dimCursor, slice, -1);

        CompoundCursor cursor = (CompoundCursor) m_dimCursor;
        Object[] dimArray = cursor.getOutputs().toArray();
        for (int i=0; i<dimArray.length; i++)
        {
          Cursor dimCursor = (Cursor) dimArray[i];
          context[i] = (int)dimCursor.getPosition()-1;
        }
        return context;
      }
    else
    {
      return new int[0];
    }
  }

  /**
   * get the absolute based on context
   * @param context context array
   * @param maxlayer maxlayer number
   * @return the absolute value
   */
  public int getAbsoluteFromContext(int[] context, int maxlayer)
  {
    if (!(m_dimCursor instanceof CompoundCursor))
      return 0;
    CompoundCursor cursor = (CompoundCursor) m_dimCursor;
    Object[] dimArray = cursor.getOutputs().toArray();
    Cursor dimCursor;
    for (int i=0; i<=maxlayer; i++)
    {
        dimCursor = (Cursor) dimArray[i];
        _setPosition(dimCursor, context[i], i);
    }
          for (int i=maxlayer+1; i<dimArray.length; i++) {
           dimCursor = (Cursor) dimArray[i];
           try {
           dimCursor.getExtent();
           }
           catch (Exception e) {
           _setPosition(dimCursor, 0, i);
           }
        }
    return (int)m_dimCursor.getPosition()-1;
  }

  /**
   * get the absolute value based on context
   * @param location the location
   * @param dimension the dimension
   * @param index the index
   * @return the absolute value
   */
  public int getAbsoluteFromSpecificLocation(int location, int dimension, int index)
  {
    if (!(m_dimCursor instanceof CompoundCursor))
      return 0;
    _setPosition(m_dimCursor, location, -1);
    CompoundCursor cursor = (CompoundCursor) m_dimCursor;
    Object[] dimArray = cursor.getOutputs().toArray();
    Cursor dimCursor = (Cursor) dimArray[dimension];
    _setPosition(dimCursor, index, dimension);
    return (int)m_dimCursor.getPosition()-1;
  }

  /**
   * get the dimension count
   * @param edge the edge of interest
   * @param depth the depth of interest
   * @param index the index of interest
   * @return the dimension count
   */
  public int getDimensionCount(int edge, int depth, int index)
  {
    return 0;
  }

  /**
   * Merge two cursors
   * @param mergeCur the cursor to merge with the edge cursor
   */
  public void merge(EdgeCursor mergeCur)
  {
    super.merge(mergeCur);
  }

  /**
   * Get specifc dimension value at a particular position
   * @param nPage page of interest
   * @param depthIndex indices of the outer layers
   * @param memberLayer layer of interest
   * @param hIndex index within the layer
   * @param strType metadata type
   * @return the specific dimension value
   */
  public Object getSpecificDimValue(int nPage, int[] depthIndex, int memberLayer, int hIndex, String strType)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
  {
    int nDataLayer = 0;
    String strDimension = null;

    _getUniquehPosKey(nPage, depthIndex, memberLayer, hIndex, strType);

    try
    {
        strDimension = (String) m_cubeCursor.getDimensionMetadata(getId(), memberLayer, "dimName");

        // measure labels come from the metadata objects
        if (this.isMeasure(strDimension) && this.isLabelType(strType)) {
            // Measure labels are looked up by context (absolute false); when none is found, the
            // member's value is returned instead.
            Object value = this.getDBObject(nPage,strDimension,memberLayer,hIndex,strType,false);
            if (value == null) {
                return this.getSpecificDimValue(nPage,depthIndex,memberLayer,hIndex,"value");
            } else {
                return value;
            }
        }

        // Errors while resolving the dimension or layer are ignored, so nDataLayer stays 0 and the
        // value layer is read.
        nDataLayer = m_cubeCursor.getMetadataLayer(getId(), memberLayer, strType);
    }
    catch (Exception ae)
    {
    }

    if (getId() != DataDirector.PAGE_EDGE)
      m_cubeCursor.setPage(nPage);

    if (m_dimCursor == null) return null;
    // The member layer's cursor must itself be a CompoundCursor, because its outputs are used as
    // the metadata layers.
    Cursor dimCursor = setHPosPosition((CompoundCursor)m_dimCursor, depthIndex, memberLayer, hIndex);

    List list = (((CompoundCursor)dimCursor).getOutputs());

    try
    {
            ValueCursor vc = getValueCursor(dimCursor, nDataLayer, list.toArray(), strDimension);

        if (strType.equals("drillState"))
      {
        Object value = _alternateDrillState(nPage, strDimension, vc,
                memberLayer, depthIndex, hIndex);
        return value;
      }
      else if (strType.equals("level") || strType.equals("levelLabel")) {
          Integer indent = (Integer) this.getSpecificDimValue(nPage, depthIndex, memberLayer, hIndex, "hierLevel");
          if (indent != null) {
              MDLevel levels[] = this._getLevels(strDimension);
              int lNum = indent.intValue();
              if (levels != null && levels.length > lNum) {
                  Object value = (strType.equals("levelLabel")) ?
                      (Object)levels[lNum].getShortLabel() : (Object)levels[lNum].getUniqueID();
                  return value;
              }
          }
          return null;
      }
      else if (strType.equals("relIndent"))
      {
          Integer indent = (Integer) this.getSpecificDimValue(nPage, depthIndex, memberLayer, hIndex, "hierLevel");
          Integer minIndent = _getMinIndent(nPage, strDimension, memberLayer, indent.intValue());
        return new Integer(indent.intValue() - minIndent.intValue());
      }
      else if (nDataLayer == -1)
      {
        if (_isNumericType(strType))
          return new Integer(0);
        else
          return null;
      }
      else if (vc.hasCurrentValue())
      {
        return _convertToInteger(_convertIDs(vc.getCurrentValue(), memberLayer, strType), strType);

      }
      else if (isLabelType(strType))  {
         Object value = this.getDBObject(nPage,strDimension,memberLayer,hIndex,strType,false);
         if (value == null) {
            return this.getSpecificDimValue(nPage, depthIndex, memberLayer, hIndex, "value");
         } else {
            return value;
         }
      }
    }
    catch (Exception e)
    {
      // After an error, numeric types get 0 and all other types fall through to null.
      if (_isNumericType(strType))
        return new Integer(0);
    }
    return null;
  }

  /**
   * The three derived or indent types that callers expect as Integers; failures and missing layers
   * give 0 for these.
   */
  private static boolean _isNumericType(String strType)
  {
    return (strType.equals("drillState") ||
        strType.equals("relIndent") ||
        strType.equals("hierLevel"));
  }

  /**
   * Selects the attribute of a metadata object that matches the requested type: "value" is its
   * name, and the label types are its long, medium or short label. Numeric types give 0; unknown
   * types or null inputs give null.
   */
  private static Object getDBMetadataObject(MDObject dbObject, String strMetadataType) {
      String strLabel = null;
      if (dbObject != null && strMetadataType != null) {
          if (strMetadataType.equals("value")){
              return dbObject.getName();
          } else if (strMetadataType.equals("longName")) {
              return dbObject.getLongLabel();
          } else if (strMetadataType.equals("mediumName")) {
              return dbObject.getMediumLabel();
          } else if (strMetadataType.equals("shortName")) {
              return dbObject.getShortLabel();
          } else if (EdgeCursor._isNumericType(strMetadataType)) {
              return new Integer(0);
          }
      }
      return null;
  }

  /**
   * True only when the dimension's unique ID equals the query's measure dimension ID. A metadata
   * error is logged, and then the comparison is made on a null ID.
   */
  public boolean isMeasure(String strDimension) {
      boolean bMeasure = false;
      if (strDimension != null) {
          String strMeasure = null;
          try{
              strMeasure = m_cubeCursor.getQuery().getMeasureDim().getUniqueID();
          } catch (MetadataManagerException mme) {
              m_cubeCursor.getQuery().getErrorHandler().error(mme, getClass().getName(), "isMeasure");
          }
          if (strMeasure.equals(strDimension)) {
              bMeasure = true;
          }
      }
      return bMeasure;
  }

  /**
   * Reads the member's "value", either by absolute slice or by context, and looks up the Measure
   * object with that unique ID. The requested attribute of that object is returned. In context
   * mode, the outer indices are zero and only nDepth is set: nDepth 1 and nIndex 3 give {0,3}. Any
   * failure gives null.
   */
  private Object getMeasureDBObject(int nPage, String strDimension, int nDepth, int nIndex, String strType, boolean absolute) {
      if (this.isMeasure(strDimension)) {
          try {
              m_cubeCursor.getMetadataLayer(getId(), nDepth, "value");
              String strValue = null;
              if (absolute) {
               strValue =  m_cubeCursor._makeString
                   (this.getValue(nPage, nDepth, nIndex, "value"));
              } else {
               int depthIndex[] = new int[nDepth + 1];
               depthIndex[nDepth] = nIndex;

               strValue =  m_cubeCursor._makeString
                   (this.getSpecificDimValue(nPage, depthIndex,
                                              nDepth, nIndex,
                                              "value"));
              }

              MDObject dbObject =
                  m_cubeCursor.getQuery().getMDObject
                      ("Unique ID", strValue, "Measure");
              // obtain the metadata according to the type
              return this.getDBMetadataObject(dbObject,strType);
          } catch (Exception mme) {
          }
      }
      return null;
  }

  /**
   * For label types this runs the value and Dimension lookups and then ends at the final null, so
   * getValue and getSpecificDimValue use their raw-value fallback. Other types give 0 when numeric
   * and null otherwise.
   */
  private Object getDimensionDBObject(int nPage, String strDimension, int nDepth, int nIndex, String strType, boolean absolute) {
      MDMemberMetadata dbCustomDimensionMember = null;
      if (strDimension != null && strType != null) {
          if (strType.equals("longName") ||
              strType.equals("mediumName") ||
              strType.equals("shortName")) {
                  try {
                      String strValue = null;
                      if (absolute) {
                       strValue =
                              m_cubeCursor._makeString(this.getValue(nPage, nDepth, nIndex, "value"));
                      } else {
                       int depthIndex[] = new int[nDepth + 1];
                       depthIndex[nDepth] = nIndex;

                       strValue =  m_cubeCursor._makeString
                           (this.getSpecificDimValue(nPage, depthIndex,
                                                      nDepth, nIndex,
                                                      "value"));
                      }

                      MDDimension dbDimension =
                          (MDDimension) m_cubeCursor.getQuery().
                          getMDObject("Unique ID",
                                      strDimension,
                                      "Dimension");

                  } catch (Exception mme) {
                  }
          } else {
              if (EdgeCursor._isNumericType(strType)) {
                  return new Integer(0);
              }
              return null;
          }
      }
      return null;
  }

  /**
   * Sends measure dimensions to the measure lookup and every other dimension to the dimension
   * lookup.
   */
  private Object getDBObject(int nPage, String strDimension, int nDepth, int nIndex, String strType, boolean absolute) {
      Object object = null;
      if (this.isMeasure(strDimension)) {
          object = this.getMeasureDBObject(nPage,strDimension,nDepth,nIndex,strType,absolute);
      } else {
          object = this.getDimensionDBObject(nPage,strDimension,nDepth,nIndex,strType,absolute);
      }
      return object;
  }

  protected static class NullMarker {}
}

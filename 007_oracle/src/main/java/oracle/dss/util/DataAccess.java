package oracle.dss.util;

import java.util.Vector;

/**
 * <p> <code>DataAccess</code> is an interface for two-dimensional data that 
 * allows indexed access to values in the X and Y dimensions. Values are stored at 
 * an (x, y) position and
 * grouped into "slices". To accomodate the one-dimensional nature of some types of data, 
 * a report may return a null slice. 
 * <p> To allow the effective use of <code>DataAccess</code> to <code>oracle.dss</code>
 * subpackages and the <code>oracle.dss</code> family packages, <code>DataAccess</code> can
 * represent only simple data structures.
 * <p> In addition to a basic set of methods, <code>DataAccess</code> optionally implements 
 * three "tiers" of functionality: RichData, PivotableReport, and DrillableReport. The 
 * RichData tier involves the ability to associate nonvalue information with various objects
 * in the <code>DataAccess</code> object's <code>DataAccess</code> model. The 
 * PivotableReport tier involves the ability to swap rectangles of data within
 * the hierarchy of a two-dimensional structure. The DrillableReport tier involves the
 * ability to add or remove rectangles of data to or from within the hierarchy 
 * of a two-dimensional structure.
 * <p> A view or container of data must be able to obtain the following information
 * to know what to display. The
 * method issued to obtain it is identified below in brackets: 
 * <ul>
 * <li> Label for a particular slice [getSliceLabel()]
 * <li> Distinguish between column and row [getEdgeCount(), getEdgeExtent()]
 * <li> An <code>Object</code> representing the single value [getValue()]
 * <li> How many layers are in the hierarchy and which member is logically at which
 *   depth in the hierarchy [getLayerCount(), getMemberDepth(), getMemberLogicalLayer(),
 *   getSliceMemberCount(), getSliceOutlineLayer()]
 * <li> For a particular layer and logical slice of data at that layer, what
 *  is the member's extent [getMemberDepth(), getMemberLogicalLayer(). getMemberExtent(),
 *  getMemberLabel()]
 * <li> For a particular layer and logical slice of data at that layer, what
 *  is the metadata value [getMemberDepth(), getMemberLogicalLayer(). setMemberMetadata(),
 *    getLayerMetadata()]
 * <li> For a particular layer and physical slice of data at that layer, what
 *  is the metadata value [getMemberStartLayer(), getMemberStartSlice(), setMemberMetadata(),
 *    getLayerMetadata()]
 * <li> For a particular logical slice (blue, 1997), in what physical
 *  slice does the value reside [getMemberStartLayer(), getMemberStartSlice(),
 *  getMemberExtent(), getSliceMemberCount(), getSliceLabel(), getMemberLabel()]
 * <li> What is the edge's current slice [getEdgeCurrentSlice()]
 * </ul>
 *
 * <p> An edge may contain a zero-length slice. This is used to give a report-reader
 * hierarchy information about the data when no data has been returned.
 *
 * <p>Various method have a "slice" parameter to define which physical slice the
 * action applies to, and various other methods a "position vector" parameter to
 * define which logical slice the action applies to.
 * <p>Row, column, edge and layer values are indexes starting from 0.
 *
 */
public interface DataAccess
{

/**
 * Returns the number of positions along the specified edge.
 * @param edge The edge is passed in as an <code>int</code>.
 */
public int getEdgeExtent(int edge)
                     throws EdgeOutOfRangeException;

/**
 * Returns the number of edges.
 */
public int getEdgeCount();

/**
 * Returns the value at the specified indices.  The component parameter identifies
 * the view in an application dependent manner, such as a dimension level. It is
 * used to tell the data server that a component is using the data, so that the
 * data server can make proper decisions about caching, concatenation, paging, etc.
 * @param row The row for the value is passed in as an <code>int</code>.
 * @param column The column for the value is passed in as an <code>int</code>.
 * @param component The component identifies a view, and is passed in as a <code>String</code>. 
 */
public Object  getValue(int row, int column, String component)
                     throws RowOutOfRangeException, ColumnOutOfRangeException;

/**
 * Sets the value as a single value for row and column at the specified component and value.
 * <p> Calculations on the value can be automatically deleted. Any entities in the 
 * model that correspond to the value survive.  The <code>getSupportsValueInsert()</code>
 * method must return true, prior to calling this method.
 *
 * @param value The value for the designated member is passed in as an <code>Object</code>.
 * @param component The component identifies a view, and is passed in as a <code>String</code>.
 * @param row The row for the member is passed in as an <code>int</code>.
 * @param column The column of the member is passed in as an <code>int</code>.
 * @return Returns <code>true</code> if the change is allowed and <code>false</code> 
 *  if the <code>setValue()</code> operation should be canceled.
 */
public boolean setValue(Object value, int row, int column, String component)
                     throws RowOutOfRangeException, ColumnOutOfRangeException;

/**
 * Gets the label associated with particular slice.
 * <p>A slice label is a label for all data in the slice. Since each slice of data
 * might contain data from multiple members there may be no
 * meaningful way to provide a single label that for the slice. In that case, get
 * the labels for each member using getMemberLabel().
 * 
 * 
 * @param edge An edge represents logical structure of the data, and is passed in as an <code>int</code>. 
 * @param vSlice The unique slice is passed in as an <code>int</code>.
 * @param component The component identifies a view, and is passed in as a <code>String</code>.
 * <p>(for example, the index of a list of hierarchies of a certain level).
 */
public Object getSliceLabel(int edge, int vSlice, String component)
                            throws EdgeOutOfRangeException, SliceOutOfRangeException; 

/**
 * Returns the current logical slice as an offset from the end, or edge parent. 
 * <p>For example, if the logical slice is ("Boston" "1996" "Jan") and hpos is
 * {"1996", "Jan"}, then a value of 1 would be returned.
 * <br>This value would be used to position a children page-strip.
 * The number of children at the current depth is the edge parent extent minus 1 (for the
 * parent itself). getEdgeCurrentSlice is applicable only when the current slice exists
 * for edge.
 *  
 * @param edge The <code>Edge</code> where the current slice resides.
 * @return The offset from the edge parent as an <code>int</code>
 */
public int getEdgeCurrentSlice(int edge)
                            throws EdgeOutOfRangeException; 

/**
 * Returns the current hard position (logical slice) as a collection of parents, or
 * edge parent. The hpos vector and layer value can be a easier form to work with 
 * than the other types of position vectors since they hide the issues of patterns and
 * null data.
 * @param edge The dimension where to find the current slice.
 */
public int[] getEdgeCurrentHPos(int edge)
                            throws EdgeOutOfRangeException; 

/**
 * Returns the number of layers for the specified edge.  The result of this method varies based on
 * the type of data being represented.  For a hierarchical structure, the deepest depth of any hierarchy
 * is returned; for a list, one is returned; for a many-to-many structure, the deepest level 
 * inside the many-to-many structure is returned; and for a single dimension that contains many-to-many 
 * structures, the deepest level inside the many-to-many structures is returned.
 * <p>One class of data is a "hierarchy" of lists. At the top you have a start
 * node and then there is one list for each node at (will be) one level up. There is 
 * a list of all values 
 * at level 0 (the base level), which contain a list of values at level 1, etc. 
 * So, for example, if we had two levels of cities and years dimensions,
 * we would have level 1 have {
 * <ul>
 * <li>year-list1, also cat-list1
 * <li>year-list2
 * </ul>
 * <br>
 * {
 * <ul>
 * <li>year-list1, also cat-list1
 * <li>year-list2
 * </ul>
 * to level 0 with extent() == 2. 
 * 
 * @param edge Identifies the edge. There are two edges in the data
 *    (<code>Edge.ROWS</code> and <code>Edge.COLS</code>). For one-dimensional
 *    data, there is one edge (<code>Edge.COLS</code>).
 * @return If there is no data on the edge, returns 0.
 */
public int getLayerCount(int edge)
                            throws EdgeOutOfRangeException;

/**
 * Returns the number of members starting in the given logical slice. Can be thought of
 * as the length of or the number of data documents in an enclosing loop. 
 * <ul>
 * <li> For data containing "extent" such as OLAP data, this method returns 
 *   the number of members starting at this logical slice. 
 * <li> For data not containing extent such as tables and some OLAP data, the
 *   number returned depends on the family. If there is a "drilled" style layout,
 *   the member count is the number of children having the same parent and
 *   grandparent. If there is a "pivoted" style layout, the member count is
 *   the number of members in the same dimension.
 * <li> For container children where there is no multiple children at one depth of
 *   container, 1 is returned.
 *
 * @param edge The edge where to find the current slice.
 * @param vslice The slice to look within is passed in as an <code>int</code>.
 *
 * @return Returns 0 if the logical slice is empty.
 */
public int getSliceMemberCount(int edge, int vslice)
                            throws EdgeOutOfRangeException, SliceOutOfRangeException;

/**
 * Returns the outline layer at this logical slice. The outline layer is the deepest layer
 * for which a member attribute value is found for the logical slice.
 * If seasons are in the leaf level then the value returned
 * will be 1 as the outline layer and end layer will be 2 even though layer 2 has no
 * data. If seasons are on-the page actually showing a logical slice at layer 2,
 * the getOutlineLayer value would be 2.
 * For example: for table data consisting of Rows:Country, State; Columns: gender, year; end layer
 * is 2, but getSliceOutlineLayer is 1 in the case of a figure cell on a table.
 * @param edge The edge where to find the current slice passed in as an <code>int</code>.
 * @param vslice The slice within the edge is passed in as an <code>int</code>. 
 * @return Returns -1 if the logical slice is empty, else the outline layer,
 *  which could be 0.
 */
public int getSliceOutlineLayer(int edge, int vslice)
                            throws EdgeOutOfRangeException, SliceOutOfRangeException;


/**
 * Returns the depth of the physical slice, given a logical slice. For a pivoted
 * table, the depth is an indication of which member in a set of "starts at the
 * same layer" members is being requested. For a drilled table, the depth is an
 * indication of which container is being requested. If the familyformat is 
 * "drilled", the depth param can be ejected. 
 *
 * @param edge The edge where to find the current slice.
 * @param layer The slice layer within the edge passed in as an <code>int</code>
 * @param slice The slice within the layer is passed in as an <code>int</code>
 */
public int getMemberDepth(int edge, int layer, int slice) 
                                throws EdgeOutOfRangeException, LayerOutOfRangeException,
                                     SliceOutOfRangeException;

/**
 * Returns the layer number for the specified slice.
 * Translates a logical slice and layer to a physical slice layer, such
 * that the container can say, OK, it's a pivoted table, so show a column
 * header or a Vision Form. Physical slice, as opposed to the logicalview.
 *
 * @param edge The edge where to find the current slice.
 * @param depth The depth of the requested layer is passed in as an <code>int</code>.
 * 
 * @param slice The slice within the layer is passed in as an <code>int</code>.
 */
public int getMemberStartLayer(int edge, int depth, int slice) 
                                throws EdgeOutOfRangeException, LayerOutOfRangeException,
                                     SliceOutOfRangeException;


/**
 * Returns the logical layer for the member at the specified depth and slice.
 *
 * @param edge The edge where to find the member. There are two
 *    edges in the data (<code>Edge.ROWS</code> and <code>Edge.COLS</code>).
 *    For one-dimensional data, there is one edge (<code>Edge.COLS</code>).
 * @param depth The depth of the requested layer is passed in as an <code>int</code>..
 * @param vslice The slice within the layer is passed in as <code>int</code>.
 */
public int getMemberLogicalLayer(int edge, int depth, int vslice) 
                                throws EdgeOutOfRangeException, LayerOutOfRangeException,
                                     SliceOutOfRangeException;

/**
 * Returns the metadata for the specified edge, layer and key.
 * @param edge The edge from which to fetch the metadata passed in as an <code>int</code>.
 * @param layer The layer from which to fetch the metadata passed in as an <code>int</code>.
 * @param key The metadata key where the value is stored is passed in as a <code>String</code>.
 * @return Returns null if the metadata is not found for the specified key.
 */
public Object getLayerMetadata(int edge, int layer, String key)
                               throws EdgeOutOfRangeException, LayerOutOfRangeException; 


/**
 * Returns the extent of the specified slice of data.
 * @param edge The edge where to find the slice of data.
 * @param layer The layer where to find the slice of data.
 * @param slice The slice value within the layer is passed in as an <code>int</code>.
 */
public int getMemberExtent(int edge, int layer, int slice)
                               throws EdgeOutOfRangeException, LayerOutOfRangeException,
                           SliceOutOfRangeException ;

/**
 * Returns the starting slice for the member at given slice. Translates a logical slice
 * to a physical slice. If the data has extent, then this will be the left most
 * of the set of ordinates. This method will be a "getAxis" or currentMemberView
 * replacement. Its input will be a vector of hard positions and its output will
 * be an edge, slice value.
 * <p>The rule for
 * "Canada, 96, Jan" would be "layer 0, slice 0" so the data member could be
 * fetched for this particular depth, where the calls to getMemberExtent(), 
 * getMemberHPos() and getSync() would work.
 * If the data
 * does not have extent, the start will not be found, and instead the slice
 * with annotatation will be queried.
 * <p>Be careful!!! here we are dealing with the logical and physical slices
 * both of which are large integers.
 * Calling getMemberDepth with a slice value will convert a
 * logical slice to a physical slice if the data has extent. If the data
 * does not have extent, the same slice value will be returned, indicating
 * first sibling.
 * <p>The updateability of a member depends on the updateability
 * of its (depth, sibling) in a tabular view, meaning the "parent"
 * does not determine the editablility of an element.
 *
 * @param edge The edge where to find the member passed in as an <code>int</code>.
 * @param layer The layer within the edge where to find the member passed in as an <code>int</code>.
 * @param vslice The slice within the edge where to find the member passed in as an <code>int</code>.
 * 
 * @return The logical slice to start checking at passed in as an <code>int</code>.
 */
public int getMemberStartSlice(int edge, int layer, int vslice) 
                               throws EdgeOutOfRangeException, LayerOutOfRangeException,
                                    SliceOutOfRangeException;

/**
 * Returns the metadata.
 *
 * @param edge The edge where to find the metadata. There are two
 *    edges in the data (<code>Edge.ROWS</code> and <code>Edge.COLS</code>).
 *    For one-dimensional data, there is one edge (<code>Edge.COLS</code>).
 * @param depth The depth of the requested layer is passed in as an <code>int</code>..
 * @param vslice The slice within the layer where to find the metadata passed in as <code>int</code>.
 * @param component The component identifies a view, and is passed in as a <code>String</code>.
 * <p>(for example, the index of a list of hierarchies of a certain level).
 *
 * @return Returns null if metadata is not provided.
 */
public Object getMemberMetadata(int edge, int depth, int vslice, String component) 
                                throws EdgeOutOfRangeException, LayerOutOfRangeException,
                                     SliceOutOfRangeException;

/**
 * Returns the number of siblings for the requested member.
 * 
 * @param edge The edge where to find the member.
 * @param hpos The hard position of the member.
 * @param layer The layer of the member.
 */
public int getMemberSiblingCount(int edge, int[] hpos, int layer) 
                                throws EdgeOutOfRangeException, LayerOutOfRangeException,
                                     SliceOutOfRangeException;

/**
 * Returns a metadata member, sets the metadata member given the hard position.
 */
public Object getMemberMetadata(int edge, int[] hpos, int depth, int slice, String component) 
                                throws EdgeOutOfRangeException, LayerOutOfRangeException,
                                     SliceOutOfRangeException;


/**
 * Returns the current hard position in the physical
 * hierarchy where care must be taken because it applies only in the dimension of interest. 
 * So if the requested depth is at the same dimension as the slice position,
 * then the hpos component at ("Year", "Canada") is valid. Note that this physical
 * hpos in the two-dimensional space of the current slice position cannot
 * be depended on the row, column position of the current cell.
 *  
 * @param edge The dimension where to find the current slice passed in as an <code>int</code>.
 */
public int[] getMemberHPos(int edge, int depth, int ordinate)
                            throws EdgeOutOfRangeException,
                                   LayerOutOfRangeException,
                                   SliceOutOfRangeException; 


/**
 * Returns the first logical hard position.
 * @param edge The edge to get the hard position passed in as an <code>int</code>.
 * 
 */
public int[] getFirstHPos(int edge)
                          throws EdgeOutOfRangeException;


/**
 * Returns the last logical hard position.
 * @param edge The edge to get the hard position passed in as an <code>int</code>.
 */
public int[] getLastHPos(int edge)
                          throws EdgeOutOfRangeException;

/**
 * Returns the next hard position.
 * @param edge The edge to get the next position from passed in as an <code>int</code>.
 * @param hpos A hard position vector, that contains an array of members is passed in.
 */
public int[] getNextHPos(int edge, int[] hpos) 
                                            throws EdgeOutOfRangeException,
                                                   LayerOutOfRangeException,
                                                   SliceOutOfRangeException;


/**
 * Returns the previous logical hard position. 
 * @param edge The edge to get the previous position from passed in as an <code>int</code>.
 *
 * 
 * @param hpos A hard position vector, that contains an array of members is passed in.
 */
public int[] getPrevHPos(int edge, int[] hpos)
                            throws EdgeOutOfRangeException,
                                   LayerOutOfRangeException,
                                   SliceOutOfRangeException;


///////////////////////////////////////////////////////
// Calculation support - QDRs
///////////////////////////////////////////////////////

/**
 * Get a cell's quantum data reference (calc) for the value.
 */
public QDR getValueQDR(int row, int column, int flags)
                     throws RowOutOfRangeException, ColumnOutOfRangeException;

/**
 * Get a slice's quantum data reference (calc) for the slice.
 */
public QDR getSliceQDR(int edge, int vSlice, int flags)
                            throws EdgeOutOfRangeException, SliceOutOfRangeException; 

/**
 * Get a retrieved member's quantum data reference (calc).
 * Use getValueQDR() for cases where the caller knows that the member
 * is at the lowest level of detail.
 */
public QDR getMemberQDR(int edge, int depth, int vSlice, int flags)
                            throws EdgeOutOfRangeException,
                                   LayerOutOfRangeException,
                                   SliceOutOfRangeException;

/**
 * Get a retrieved member's quantum data reference (calc).
 * Use this form if the edge extent is greater than 1.
 * Use getValueQDR() for cases where the caller knows that the member
 * is at the lowest level of detail.
 */
public QDR getMemberQDR(int p_edge, int[] p_hpos, int p_depth, int flags) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException;

/**
 * Get a container's quantum data reference (calc).
 * For pivoted: vSlice is irrelevant - it can be anything.
 */
public QDR getLayerQDR(int p_edge, int p_depth, int flags) throws EdgeOutOfRangeException, LayerOutOfRangeException;


/**
 * Find the x and y member that has the property named key.
 * It looks for fully qualified string - any symbolic ID.
 * The value of the property must match the value passed in, unless
 * options is set with FIND_CONTAINS or FIND_STARTS_WITH flags.
 * An empty value returns the first such property.
 *
 * @return the slice of the member found
 */
public int findMember(int edge, int[] startingPos, int layerDepth, String propName, 
        String propValue, int options)
   throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException; 

/**
 * Returns true if the logical slice is at a position represented in the container.
 * This is a fetched position if individual case fetch is performed. 
 */
public boolean isFetched(int[] slice1, int[] slice2)
                  throws SliceOutOfRangeException;

/**
 * Forces the data for the specified slices to be fetched.
 */
public boolean forceFetch(int[] slice1, int[] slice2)
                  throws SliceOutOfRangeException;

/**
 * Part of the contract every DataAccess must implement. DataAccessAdapter's version does nothing.
 */
public void release();


/**
 * Calls are expected to pair with endGroupEdit.
 */
public void startGroupEdit();

/**
 * Closes a group opened by startGroupEdit.
 */
public void endGroupEdit();

/**
 *
 * @return Returns false for veto/exception
 */
public boolean submitChanges();


/**
 * Returns a boolean result. DataAccessAdapter's version always returns false.
 */
public boolean undoEdit();

/**
 * Returns a boolean result. DataAccessAdapter's version always returns false.
 */
public boolean redoEdit();

/**
 * Returns a boolean result. DataAccessAdapter's version always returns false.
 */
public boolean dropChanges();

/**
 * Paired with isAutoSubmit.
 */
public void setAutoSubmit(boolean p_bAutoSubmit);

/**
 * Reports the flag passed to setAutoSubmit. DataAccessAdapter's version always returns false.
 */
public boolean isAutoSubmit();

/**
 * The result may be null. DataAccessAdapter's version returns null.
 */
public Vector getQDRoverrideCollection();

/**
 * The label must match exactly.
 */
 final public static int FIND_EXACT = 1;

/**
 * The string can be found anywhere in the label.
 */
final public static int FIND_CONTAINS = 2;
/**
 * Matching may be done on the beginning of the label.
 */
final public static int FIND_STARTS_WITH = 4;

/**
 * Matching may be done on the end of the label.
 */
final public static int FIND_ENDS_WITH = 8;

/**
 * The FIND_ values are distinct powers of two, so they can be ORed into findMember's options. For
 * example, FIND_CONTAINS | FIND_CASE_INSENSITIVE = 2 | 128 = 130.
 */
final public static int FIND_CASE_INSENSITIVE = 128;

/**
 * If no object found, return closest previous label.
 */
final public static int FIND_PRIOR = 256; 

}

package oracle.dss.util.datacache;

import java.util.Enumeration;

import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

/**
  * The Edge interface wraps a PivotTable's axis model. An Edge has three facets that map to the PivotTable's layer slice coordinate system with the following dimensions:
  * <UL>
  *<LI> 1. layers
  *<LI> 2. slices
  *<LI> 3. members
  *</UL>
  * An axis model can examine the Edge from any of its three facets via the Edge access methods. The PivotTable's cell coordinate system enables cells to be accessed using the following simple coordinates:
  *<UL>
  *<LI> 1. slice
  *<LI> 2. layer
  *<LI> 3. member
  *</UL>
  * For example:
  * <P>
  * getSliceMemberCount( slice ) returns the number of members along the row or column defined by slice <P>
  * <P>
  * getMemberDepth( layer, slice ) returns the length of member instance of a cell <P>
  * <P>
  * A hPos is a member coordinate that identifies the hierarchy path to a specific dimension member. For The time dimension "[0]" identifies the year and "[0][1]" identifies the first quarter of that year. For the product dimension "[0]" identifies the family and "[0][1]" identifies the product within that family.<P>
  * <P>
  * Use getPrevHPos() and getNextHPos() methods to move through the hierachy of the axis model. <P>
*/


public
 interface Edge {
  /**
   * This method allows the Edge to find a member sharing the same hPos but for a different dimension.
   * @param memberLayer the layer of the member relative to the edge, starting at 0
   * @param hPos the position in the member hierarchy.
   * @return the number of peers at the selected hPos
   * @exception oracle.dss.util.LayerOutOfRangeException is thrown if the specified layer is out of range.
   * @exception oracle.dss.util.SliceOutOfRangeException is thrown if the specified slice is out of range.
   */
  public int getMemberSiblingCount( int[] hPos, int memberLayer )
    throws LayerOutOfRangeException, SliceOutOfRangeException ;

  /**
   * This method allows the Edge to find a member sharing the same hPos but for a different dimension and then retrieve a piece of data for that member.
   * @param memberLayer the layer of the member relative to the edge, starting at 0
   * @param memberSibling the sibling for which to retrieve data
   * @param xhPos the position in the member hierarchy.
   * @return the requested data for the selected sibling
   * @exception oracle.dss.util.LayerOutOfRangeException is thrown if the specified layer is out of range.
   * @exception oracle.dss.util.SliceOutOfRangeException is thrown if the specified slice is out of range.
   */
  public Object getMemberMetadata( int[] xhPos, int memberLayer, int memberSibling, String dataType )
    throws LayerOutOfRangeException, SliceOutOfRangeException ;

  /**
   * This method retrieves a piece of data or metadata about this layer relative to the hierarchy direction.
   * @param layerIndex the zero-based index of the layer, layers are numbered from the outside in
   * @param dataTypeName is a type of metadata to be retrieved from this layer
   * @return specified metadata for this layer
   * @exception oracle.dss.util.LayerOutOfRangeException is thrown if the specified layer is out of range.
   */
  public Object getLayerMetadata( int layerIndex, String dataTypeName )
    throws LayerOutOfRangeException ;

  /**
   * This method retrieves the number of layers used by this Edge.
   * @return the number of layers used by this Edge
   */
  public int getLayerCount() ;

  /**
   * This method retrieves the number of slices used by this Edge.
   * @return the number of slices used by this Edge
   */
  public int getExtent() ;

  /**
   * This method retrieves the label of the specified slice.
   * @param slice the slice for which to retrieve the label
   * @return the label in the specified slice
   * @exception oracle.dss.util.SliceOutOfRangeException is thrown when the specified slice is out of range.
   */
  public Object getSliceLabel( int slice )
    throws SliceOutOfRangeException ;

  /**
   * This method retrieves the number of members in the specified slice.
   * @param slice the slice for which to retrieve the member count
   * @return the number of members in the specified slice
   * @exception oracle.dss.util.SliceOutOfRangeException is thrown when the specified slice is out of range.
   */
  public int getSliceMemberCount( int slice )
    throws SliceOutOfRangeException ;

  /**
   * This method retrieves the member depth for this cell.
   * @param layer the layer of the cell for which to get the depth
   * @param slice the slice of the cell for which to get the depth
   * @return the depth of the specified cell
   * @exception oracle.dss.util.LayerOutOfRangeException is thrown if the specified layer is out of range.
   * @exception oracle.dss.util.SliceOutOfRangeException is thrown if the specified slice is out of range.
   */
  public int getMemberDepth( int layer, int slice )
    throws LayerOutOfRangeException, SliceOutOfRangeException ;

  /**
   * This method retrieves the start layer of the specified cell.
   * @param layer the layer of the cell for which to get the start layer
   * @param slice the slice of the cell for which to get the start layer
   * @return the start layer for the specified cell
   * @exception oracle.dss.util.LayerOutOfRangeException is thrown if the specified layer is out of range.
   * @exception oracle.dss.util.SliceOutOfRangeException is thrown if the specified slice is out of range.
   */
  public int getMemberStartLayer( int layer, int slice )
    throws LayerOutOfRangeException, SliceOutOfRangeException ;

  /**
   * This method retrieves the member span per cell.
   * @param layer the layer of the member for which to get the span
   * @param slice the slice of the member for which to get the span
   * @return the span of the specified cell
   * @exception oracle.dss.util.LayerOutOfRangeException is thrown if the specified layer is out of range.
   * @exception oracle.dss.util.SliceOutOfRangeException is thrown if the specified slice is out of range.
   */
  public int getMemberExtent( int layer, int slice )
    throws SliceOutOfRangeException, LayerOutOfRangeException ;

  /**
   * This method gets the start slice for this member in this slice.
   * @param layer the layer of the member for which to get the start slice
   * @param slice the slice of the member for which to get the start slice
   * @return the starting slice for the specified cell
   * @exception oracle.dss.util.SliceOutOfRangeException is thrown if the specified slice is out of range.
   * @exception oracle.dss.util.LayerOutOfRangeException is thrown if the specified layer is out of range.
   */
  public int getMemberStartSlice( int layer, int slice )
    throws SliceOutOfRangeException, LayerOutOfRangeException ;

  /**
   * This method retrieves a piece of data or metadata about this member.
   * @param layer the layer of the member for which to get the metadata
   * @param slice the slice of the member for which to get the metadata
   * @return a piece of data or metadata specified by dataType from this member
   * @exception oracle.dss.util.SliceOutOfRangeException is thrown if the specified slice is out of range.
   * @exception oracle.dss.util.LayerOutOfRangeException is thrown if the specified layer is out of range.
   */
  public Object getMemberMetadata( int layer, int slice, String dataTypeName )
    throws SliceOutOfRangeException, LayerOutOfRangeException ;

  /**
   * This method retrieves the position in this member's hierarchy.
   * @param layer is the layer for which the hierarchical position is to be retrieved
   * @param slice is the slice for which the hierarchical position is to be retrieved
   * @return the starting position in this member's hierarchy
   * @exception oracle.dss.util.LayerOutOfRangeException is thrown if the specified layer is out of range.
   * @exception oracle.dss.util.SliceOutOfRangeException is thrown if the specified slice is out of range.
   */
  public int[] getMemberHPos( int layer, int slice )
    throws LayerOutOfRangeException, SliceOutOfRangeException ;

  /**
   * This method gets the first hierarchical position in the Edge.
   * @return the first hierarchical position in the Edge
   */
  public int[] getFirstHPos() ;

  /**
   * This getLastHPos method returns the last hPos in the Edge.
   * @return the last hierarchical position in the Edge
   */
  public int[] getLastHPos() ;

  /**
   * This method retrieves the previous hPos in the Edge.
   * @param hPos the hierachical position specified
   * @return the previous hPos in the Edge
   * @exception oracle.dss.util.LayerOutOfRangeException is thrown if the specified layer is out of range.
   * @exception oracle.dss.util.SliceOutOfRangeException is thrown if the specified slice is out of range.
   */
  public int[] getPrevHPos( int[] hPos )
    throws LayerOutOfRangeException, SliceOutOfRangeException ;

  /**
   * This method retrieves the next hPos in the Edge.
   * @param hPos the hierachical position specified
   * @return the next hPos in the Edge
   * @exception oracle.dss.util.LayerOutOfRangeException is thrown if the specified layer is out of range.
   * @exception oracle.dss.util.SliceOutOfRangeException is thrown if the specified slice is out of range.
   */
  public int[] getNextHPos( int[] hPos )
    throws LayerOutOfRangeException, SliceOutOfRangeException ;

  /**
   * This method retrieves the current slice from the Edge.
   * @return is the current slice from the Edge
   */
  public int getCurrentSlice() ;

  /**
   * This method retrieves the current hierarchical position from the Edge.
   * @return is the current hierarchical position from the Edge
   */
  public int[] getCurrentHPos() ;

  /**
   * This method retrieves the enumeration of members specified by the layer.
   * @return the enumeration of one member type(layer) specified
   */
  public Enumeration getMemberEnumeration( int layer );

}

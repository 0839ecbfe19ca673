package oracle.dss.util.datacache;

import java.util.Enumeration;
import java.util.NoSuchElementException;

import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

/**
 * An Edge with a single slice and exactly one member per layer.
 */


public class PageEdge implements Edge {

  /**
   * One PageLayer per layer. The constructor keeps the caller's array itself, so later changes to
   * it show here.
   */
  private PageLayer[] m_layers;
  /**
   * All-zero hPos with one entry per layer. First, last and current hPos all return this same
   * array, so a caller writing into it changes all three.
   */
  private int[] m_defHPos;


  /**
   * This method retrieves a piece of data or metadata about this specified member on this specified layer.
   * @param layer the layer of the member for which to get the metadata
   * @param slice the slice of the member for which to get the metadata
   * @return a piece of data or metadata specified by dataType from this member
   * @exception oracle.dss.util.SliceOutOfRangeException is thrown if the specified slice is out of range.
   * @exception oracle.dss.util.LayerOutOfRangeException is thrown if the specified layer is out of range.
   */
  public Object getMemberMetadata( int layer, int slice, String dataTypeName )
    throws SliceOutOfRangeException, LayerOutOfRangeException {
    return getMember(layer, slice).getMetadata(dataTypeName);
  }

  /**
   * This method retrieves a piece of data or metadata about the specified layer.
   * @exception oracle.dss.util.LayerOutOfRangeException is thrown if the specified layer is out of range.
   */
  public Object getLayerMetadata( int layer, String dataTypeName )
    throws LayerOutOfRangeException {
    if (layer >= m_layers.length) {
      throw new LayerOutOfRangeException(layer, m_layers.length - 1 );
    }

    // The PageLayer carries its own layer metadata, separate from its member's metadata.
    return m_layers[layer].getMetadata(dataTypeName);
  }


  /**
   * This getLayerCount method returns the number of layers used by this Edge.
   * @return the number of layers used by this Edge
   */
  public int getLayerCount() {
    return m_layers.length;
  }

  /**
   * This getExtent method returns the number of slices used by this Edge.
   * @return the number of slices used by this Edge
   */
  public int getExtent() {
    // Everything lives in slice 0, so the extent is always 1.
    return 1;
  }

  /**
   * This method retrieves the label of the specified slice. A PageEdge has no slice labels.
   * @param slice the slice for which to retrieve the label
   * @return always null
   * @exception oracle.dss.util.SliceOutOfRangeException is thrown when the specified slice is out of range.
   */
  public Object getSliceLabel( int slice )
    throws SliceOutOfRangeException {
    // The slice is not checked, so no value throws SliceOutOfRangeException here.
    return null;
  }

  /**
   * This method retrieves the number of members in the specified slice.
   * @param slice the slice for which to retrieve the member count
   * @return the number of members in the specified slice
   * @exception oracle.dss.util.SliceOutOfRangeException is thrown when the specified slice is out of range.
   */
  public int getSliceMemberCount( int slice )
    throws SliceOutOfRangeException {
    if (slice != 0) {
      throw new SliceOutOfRangeException(slice, 0 );
    }

    // The only slice holds one member per layer, so the count equals the layer count; e.g. 3
    // layers give 3.
    return m_layers.length;
  }

  /**
   * This getMemberDepth method returns the depth of the specified layer and slice, which is always 1 for a PageEdge.
   * @param layer the layer of the cell for which to get the depth
   * @param slice the slice of the cell for which to get the depth
   * @return the depth of the specified cell
   * @exception oracle.dss.util.LayerOutOfRangeException is thrown if the specified layer is out of range.
   * @exception oracle.dss.util.SliceOutOfRangeException is thrown if the specified slice is out of range.
   */
  public int getMemberDepth( int layer, int slice )
    throws LayerOutOfRangeException, SliceOutOfRangeException {
    // Called only for its range checks; without it, out-of-range layer or slice values would
    // return 1 instead of throwing.
    getMember(layer, slice);
    return 1;
  }

  /**
   * This method retrieves the start layer of the specified cell.
   * @param layer the layer of the cell for which to get the start layer
   * @param slice the slice of the cell for which to get the start layer
   * @return the start layer for the specified cell
   * @exception oracle.dss.util.LayerOutOfRangeException is thrown if the specified layer is out of range.
   * @exception oracle.dss.util.SliceOutOfRangeException is thrown if the specified slice is out of range.
   */
  public int getMemberStartLayer( int layer, int slice )
    throws LayerOutOfRangeException, SliceOutOfRangeException {
    // Range check only; every member covers just its own layer, so it starts there.
    getMember(layer, slice);
    return layer;
  }

  /**
   * This method retrieves the member span per cell.
   * @param layer the layer of the member for which to get the span
   * @param slice the slice of the member for which to get the span
   * @return the span of the specified cell
   * @exception oracle.dss.util.LayerOutOfRangeException is thrown if the specified layer is out of range.
   * @exception oracle.dss.util.SliceOutOfRangeException is thrown if the specified slice is out of range.
   */
  public int getMemberExtent( int layer, int slice )
    throws SliceOutOfRangeException, LayerOutOfRangeException {
    // Range check only; each member covers a single slice.
    getMember(layer, slice);
    return 1;
  }

  /**
   * This method gets the start slice for this member in this slice.
   * @param layer the layer of the member for which to get the start slice
   * @param slice the slice of the member for which to get the start slice
   * @return the starting slice for the specified cell
   * @exception oracle.dss.util.SliceOutOfRangeException is thrown if the specified slice is out of range.
   * @exception oracle.dss.util.LayerOutOfRangeException is thrown if the specified layer is out of range.
   */
  public int getMemberStartSlice( int layer, int slice )
    throws SliceOutOfRangeException, LayerOutOfRangeException {
    // Range check only; once it passes, slice is 0.
    getMember(layer, slice);
    return slice;
  }

  /**
   * This method allows the Edge to find a member sharing the same hPos but for a different dimension.
   * @param memberLayer the layer of the member relative to the edge, starting at 0
   * @param hPos the position in the member hierarchy.
   * @return the number of peers at the selected hPos
   * @exception oracle.dss.util.LayerOutOfRangeException is thrown if the specified layer is out of range.
   * @exception oracle.dss.util.SliceOutOfRangeException is thrown if the specified slice is out of range.
   */
  public int getMemberSiblingCount( int[] hPos, int memberLayer )
    throws LayerOutOfRangeException, SliceOutOfRangeException {
    // No argument is checked; each layer has exactly one member, so the count is always 1.
    return 1;
  }

  /**
   * This method allows the Edge to find a member sharing the same hPos but for a different dimension and then retrieve a piece of data for that member.
   * @param memberLayer the layer of the member relative to the edge, starting at 0
   * @param memberSibling the sibling for which to retrieve data
   * @param hPos the position in the member hierarchy.
   * @return the requested data for the member of the specified layer
   * @exception oracle.dss.util.LayerOutOfRangeException is thrown if the specified layer is out of range.
   * @exception oracle.dss.util.SliceOutOfRangeException is thrown if the specified slice is out of range.
   */
  public Object getMemberMetadata( int[] hPos, int memberLayer, int memberSibling, String dataType )
    throws LayerOutOfRangeException, SliceOutOfRangeException {
    // hPos and memberSibling are ignored; the member of memberLayer in slice 0 answers, with the
    // usual layer range checks.
    return getMemberMetadata(memberLayer, 0, dataType);
  }

  /**
   * This method retrieves the position in this member's hierarchy.
   * @param layer is the layer for which the hierarchical position is to be retrieved
   * @param slice is the slice for which the hierarchical position is to be retrieved
   * @return the starting position in this member's hierarchy
   * @exception oracle.dss.util.LayerOutOfRangeException is thrown if the specified layer is out of range.
   * @exception oracle.dss.util.SliceOutOfRangeException is thrown if the specified slice is out of range.
   */
  public int[] getMemberHPos( int layer, int slice )
    throws LayerOutOfRangeException, SliceOutOfRangeException {
    getMember(layer, slice);
    // A fresh zero-filled path of length layer+1, naming the first member at every level; e.g.
    // layer 2 gives [0,0,0].
    return new int[layer+1];
  }


  /**
   * This method gets the first hierarchical position in the Edge.
   * @return the first hierarchical position in the Edge
   */
  public int[] getFirstHPos() {
    return m_defHPos;
  }

  /**
   * This getLastHPos method returns the last hPos in the Edge.
   * @return the last hierarchical position in the Edge
   */
  public int[] getLastHPos() {
    return m_defHPos;
  }

  /**
   * This method retrieves the previous hPos in the Edge.
   * @param hPos the hierachical position specified
   * @return always null
   * @exception oracle.dss.util.LayerOutOfRangeException is thrown if the specified layer is out of range.
   * @exception oracle.dss.util.SliceOutOfRangeException is thrown if the specified slice is out of range.
   */
  public int[] getPrevHPos( int[] hPos )
    throws LayerOutOfRangeException, SliceOutOfRangeException {
    // A single position has nothing before or after it, so both directions return null without
    // checking hPos.
    return null;
  }

  /**
   * This method retrieves the next hPos in the Edge.
   * @param hPos the hierachical position specified
   * @return always null
   * @exception oracle.dss.util.LayerOutOfRangeException is thrown if the specified layer is out of range.
   * @exception oracle.dss.util.SliceOutOfRangeException is thrown if the specified slice is out of range.
   */
  public int[] getNextHPos( int[] hPos )
    throws LayerOutOfRangeException, SliceOutOfRangeException {
    return null;
  }

  /**
   * This method retrieves the current slice from the Edge.
   * @return is the current slice from the Edge
   */
  public int getCurrentSlice() {
    return 0;
  }

  /**
   * This method retrieves the current hierarchical position from the Edge.
   * @return is the current hierarchical position from the Edge
   */
  public int[] getCurrentHPos() {
    return m_defHPos;
  }

  /**
   * This method retrieves the enumeration of members specified by the layer.
   * @param layer is the layer whose member is enumerated.
   * @return the enumeration of one member type(layer) specified
   */
  public Enumeration getMemberEnumeration( int layer ) {
    // The layer index is used directly, so an out-of-range value throws
    // ArrayIndexOutOfBoundsException, not LayerOutOfRangeException.
    return new _MemberEnumeration(layer);
  }


  //---------------------------------------
  // Protected/Private Methods & Data
  //---------------------------------------

  PageEdge( PageLayer[] layers ) {
    m_layers = layers;
    // New int arrays are zero-filled, which makes this the first position at every layer.
    m_defHPos = new int[m_layers.length];
  }


  /**
   * Shared range check for the per-member methods. The slice is tested first, so a call wrong in
   * both reports the slice.
   */
  private Member getMember( int layer, int slice )
    throws SliceOutOfRangeException, LayerOutOfRangeException {
    if (slice != 0) {
      throw new SliceOutOfRangeException(slice, 0 );
    }
    if (layer < 0) {
      throw new LayerOutOfRangeException(layer, 0 );
    }
    if (layer >= m_layers.length) {
      throw new LayerOutOfRangeException(layer, m_layers.length - 1 );
    }
    return m_layers[layer].getMember();
  }



  /**
   * Yields the layer's single member once; a null member gives an empty enumeration.
   */
  private class _MemberEnumeration implements Enumeration {

    private Member member;

    _MemberEnumeration( int layer ) {
      // Read once here, so a later putMember on the layer does not change this enumeration.
      member = m_layers[layer].getMember();
    }

    public boolean hasMoreElements() {
      return member != null;
    }

    public Object nextElement()
      throws NoSuchElementException {
      Object ret = null;
      if (hasMoreElements()) {
        ret = member;
        // Clearing it ends the enumeration after one element; the next call throws
        // NoSuchElementException.
        member = null;
      }
      else {
        throw new NoSuchElementException();
      }
      return ret;
    }
  } // End private class _MemberEnumeration

} // End public class PageEdge

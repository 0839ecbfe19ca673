package oracle.dss.util.datacache;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.NoSuchElementException;

import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

/**
 * An Edge made of a grid of layers by slices, where a cell's member may span
 * several slices and several layers.
 */


public class RowColumnEdge implements Edge {

  /**
   * Each Layer holds per-layer metadata and the member table that getMemberEnumeration walks.
   */
  private Layer[] m_layers;
  private int m_nExtent;
  /**
   * Indexed [layer][slice]; positions that no addCell covered stay null.
   */
  private Cell[][] m_cells;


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
    Cell cell = getCell(layer, slice);
    return cell.getMember().getMetadata(dataTypeName);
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
    if (layer < 0) {
      throw new LayerOutOfRangeException(layer, 0 );
    }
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
    return m_nExtent;
  }

  /**
   * This method retrieves the label of the specified slice. The label is found by joining the "longName" metadata of the members used in each layer for the specified slice.
   * @param slice the slice for which to retrieve the label
   * @return label found by examineing the member on this slice
   * @exception oracle.dss.util.SliceOutOfRangeException is thrown when the specified slice is out of range.
   */
  public Object getSliceLabel( int slice )
    throws SliceOutOfRangeException {
    StringBuffer label = new StringBuffer(50);
    // getCell is only reached with i below the layer count, so the caught layer exception never
    // occurs; a bad slice still propagates as SliceOutOfRangeException.
    try {
      // Steps by each cell's depth so a member covering several layers is named once. Example:
      // with 3 layers and a depth-2 cell at layer 0, layers 0 and 2 are visited, giving two
      // longName values joined by one space. The loop ends because addCell stores no cell with
      // depth below 1.
      for( int i = 0; i < getLayerCount(); i += getCell(i, slice).getDepth() ) {
        if( i != 0 )
          label.append(' ');
        // StringBuffer.append writes "null" when a member has no longName.
        label.append( getCell(i, slice).getMember().getMetadata("longName") );
      }
    } catch( LayerOutOfRangeException e ) {}
    return label.toString();
  }

  /**
   * This method retrieves the number of members in the specified slice. It gets the members from each layer in the specified slice.
   * @param slice is the slice index
   * @return the number of members in the specified slice
   * @exception oracle.dss.util.SliceOutOfRangeException is thrown when the specified slice is out of range.
   */
  public int getSliceMemberCount( int slice )
    throws SliceOutOfRangeException {
    int i = 0;
    int count = 0;
    try
    {
      while( i < getLayerCount() )
      {
        // Same depth walk as getSliceLabel; e.g. depths 2 then 1 across 3 layers count 2 members.
        i += getCell(i, slice).getDepth();
        count +=1;
      }
    }
    catch( LayerOutOfRangeException e ) {}
    return count;
  }

  /**
   * This getMemberDepth method returns the depth of the cell at the specified layer and slice.
   * @param layer the layer of the cell for which to get the depth
   * @param slice the slice of the cell for which to get the depth
   * @return the depth of the specified cell
   * @exception oracle.dss.util.LayerOutOfRangeException is thrown if the specified layer is out of range.
   * @exception oracle.dss.util.SliceOutOfRangeException is thrown if the specified slice is out of range.
   */
  public int getMemberDepth( int layer, int slice )
    throws LayerOutOfRangeException, SliceOutOfRangeException {
    return getCell(layer, slice).getDepth();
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
    int startLayer = layer;
    Cell cell = getCell(layer, slice);
    // Only a BigCell can report depth above 1, so the cast holds; a depth-1 cell already starts at
    // the given layer.
    if (cell.hasDepth()) {
       startLayer = ((BigCell)cell).getStartLayer();
    }
    return startLayer;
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
    throws SliceOutOfRangeException, LayerOutOfRangeException
  {
    return getCell(layer, slice).getSpan();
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
    int startSlice = slice;
    Cell cell = getCell(layer, slice);
    // Same for slices: only a BigCell with span above 1 starts elsewhere.
    if (cell.hasSpan()) {
       startSlice = ((BigCell)cell).getStartSlice();
    }
    return startSlice;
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
    // This edge keeps no hierarchy positions, so the hPos methods here return 0 or null without
    // checking arguments.
    return 0;
  }

  /**
   * This method allows the Edge to find a member sharing the same hPos but for a different dimension and then retrieve a piece of data for that member.
   * @param memberLayer the layer of the member relative to the edge, starting at 0
   * @param memberSibling the sibling for which to retrieve data
   * @param xhPos the position in the member hierarchy.
   * @return always null
   * @exception oracle.dss.util.LayerOutOfRangeException is thrown if the specified layer is out of range.
   * @exception oracle.dss.util.SliceOutOfRangeException is thrown if the specified slice is out of range.
   */
  public Object getMemberMetadata( int[] xhPos, int memberLayer, int memberSibling, String dataType )
    throws LayerOutOfRangeException, SliceOutOfRangeException {
    return null;
  }

  /**
   * This method retrieves the position in this member's hierarchy.
   * @param layer is the layer for which the hierarchical position is to be retrieved
   * @param slice is the slice for which the hierarchical position is to be retrieved
   * @return always null
   * @exception oracle.dss.util.LayerOutOfRangeException is thrown if the specified layer is out of range.
   * @exception oracle.dss.util.SliceOutOfRangeException is thrown if the specified slice is out of range.
   */
  public int[] getMemberHPos( int layer, int slice )
    throws LayerOutOfRangeException, SliceOutOfRangeException {
    return null;
  }


  /**
   * This method gets the first hierarchical position in the Edge.
   * @return always null
   */
  public int[] getFirstHPos() {
    return null;
  }

  /**
   * This getLastHPos method returns the last hPos in the Edge.
   * @return always null
   */
  public int[] getLastHPos() {
    return null;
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
   * @return always null
   */
  public int[] getCurrentHPos() {
    return null;
  }


  /**
   * This method retrieves the enumeration of all of the members specified by the layer.
   * @return the enumeration of all of the members for a layer
   */

  public Enumeration getMemberEnumeration(int layer) {
    // Walks the layer's member table rather than the cells, so each member appears once, in
    // Hashtable order. An out-of-range layer throws ArrayIndexOutOfBoundsException.
    return new _MemberEnumeration(layer);
  }


  //---------------------------------------
  // Protected/Private Methods & Data
  //---------------------------------------

  RowColumnEdge( Layer[] layers, int extent ) {
    m_layers = layers;
    m_nExtent = extent;
    // Every position is null until addCell fills it; a negative extent throws
    // NegativeArraySizeException.
    m_cells = new Cell[layers.length][extent];
  }

  /**
   * Places member over depth layers from startLayer and span slices from startSlice. Depth or span
   * below 1 passes the checks but stores nothing.
   */
  void addCell(Member member, int startLayer, int startSlice, int depth, int span)
    throws LayerOutOfRangeException, SliceOutOfRangeException {
    // End bounds come from start plus size; e.g. 4 layers, startLayer 2 and depth 3 reach layer 4,
    // reported against a maximum of 3.
    if (startLayer + depth > m_layers.length) {
      throw new LayerOutOfRangeException(startLayer + depth - 1, m_layers.length - 1 );
    }
    if (startSlice + span > m_nExtent) {
      throw new SliceOutOfRangeException(startSlice + span - 1, m_nExtent - 1 );
    }
    // Negative starts are tested only after the end checks, so a call failing both reports the
    // end.
    if (startLayer < 0) {
      throw new LayerOutOfRangeException(startLayer, 0 );
    }
    if (startSlice < 0) {
      throw new SliceOutOfRangeException(startSlice, 0 );
    }
    // Only the start position is tested: a later cell starting here is dropped silently, whatever
    // its member or size. A later cell starting elsewhere overwrites any positions it covers.
    if (m_cells[startLayer][startSlice] != null) {
      return;  // has already been assigned
    }

    // A 1x1 cell needs no stored start or size, so a plain Cell suffices.
    if (depth == 1 && span == 1) {
      m_cells[startLayer][startSlice] = new Cell(member);
    } else {
      // every covered position shares the same spanning cell description
      for (int i = 0; i < depth; i++) {
        for (int j = 0; j < span; j++) {
          // Each position gets its own BigCell object with equal values, so one member's positions
          // are not identical objects.
          m_cells[startLayer + i][startSlice + j] = new BigCell(member,
            startLayer, startSlice, depth, span);
        }
      }
    }
  }

  /**
   * Returns null for a position no addCell covered. Upper bounds are tested before lower ones.
   */
  private Cell getCell( int layer, int slice )
    throws LayerOutOfRangeException, SliceOutOfRangeException {
    if (layer >= m_layers.length) {
      throw new LayerOutOfRangeException(layer, m_layers.length - 1 );
    }
    if (slice >= m_nExtent) {
      throw new SliceOutOfRangeException(slice, m_nExtent - 1 );
    }
    if (layer < 0) {
      throw new LayerOutOfRangeException(layer, 0 );
    }
    if (slice < 0) {
      throw new SliceOutOfRangeException(slice, 0 );
    }
    return m_cells[layer][slice];
  }



  /**
   * A member occupying one layer in one slice; it starts where it is found.
   */
  private static class Cell {
     private Member m_member;
     protected Cell(Member member) {
       m_member = member;
     }
     protected Member getMember() {
       return m_member;
     }
     protected boolean hasSpan() {
       return false;
     }
     protected boolean hasDepth() {
       return false;
     }
     protected int getSpan() {
       return 1;
     }
     protected int getDepth() {
       return 1;
     }
  }



  /**
   * A member covering depth layers and span slices; every covered position holds a copy naming the
   * same start.
   */
  private static class BigCell extends Cell {

     private int startLayer, startSlice, span, depth;


     protected BigCell(Member member, int startLayer, int startSlice,
       int depth, int span ) {
       super(member);
       this.span = span;
       this.depth = depth;
       this.startLayer = startLayer;
       this.startSlice = startSlice;
     }

     protected int getSpan() {
       return span;
     }

     protected int getDepth() {
       return depth;
     }

     protected int getStartSlice() {
       return startSlice;
     }

     protected int getStartLayer() {
       return startLayer;
     }

     /**
      * A BigCell with span 1 reports no span; callers then use the given slice, which equals
      * startSlice in that case. Depth works the same way.
      */
     protected boolean hasSpan() {
       return span > 1;
     }

     protected boolean hasDepth() {
       return depth > 1;
     }

  }



  private class _MemberEnumeration implements Enumeration {

    private Enumeration   keys;
    private Dictionary    members;

    _MemberEnumeration( int layer ) {
      members = m_layers[layer].getMembers();
      keys = members.keys();
    }

    public boolean hasMoreElements() {
      return keys.hasMoreElements();
    }

    public Object nextElement()
      throws NoSuchElementException {

      return members.get(keys.nextElement());
    }
  } // End private class _MemberEnumeration

} // End public class RowColumnEdge

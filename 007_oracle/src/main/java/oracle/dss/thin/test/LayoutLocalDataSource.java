/*
 * Serves a fixed in-memory sample cube of six dimensions with hard-coded members, laid out on four
 * edges: columns, rows, pages and hidden. The layout is a list of per-edge lists of dimension
 * names. pivot, setLayout, applyLayoutAccess and setMeasures change the data or layout and then
 * call viewDataChanged on every registered listener. Extents, member positions and labels are
 * worked out from member counts: each page slice is one combination of the page layers, with the
 * last layer changing fastest; each column is one layer; and the rows edge has a fixed count. Cell
 * values and QDRs come from the row index modulo a dimension's member count and from one
 * current-page slice shared by all edges. The object is its own data source and directors, and
 * each layout access it hands out is a clone with a copied layout.
 */
package oracle.dss.thin.test;

import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.CubeDataAccess;
import oracle.dss.util.CubeDataDirector;
import oracle.dss.util.DataAccessAdapter;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirectorException;
import oracle.dss.util.DataDirectorListener;
import oracle.dss.util.DataException;
import oracle.dss.util.DataMap;
import oracle.dss.util.DataSource;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerMetadataMap;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.LayoutAccess;
import oracle.dss.util.LayoutContext;
import oracle.dss.util.MemberListAccess;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.QDR;
import oracle.dss.util.RelationalDataAccess;
import oracle.dss.util.RelationalDataDirector;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

/**
 * LayoutLocalDataSource is a simple in-memory implementation of
 * {@link oracle.dss.util.DataSource} with Sales data over the
 * Time, Product, Geography, Channel and Date dimensions.
 */
public class LayoutLocalDataSource extends DataAccessAdapter implements Cloneable, 
    CubeDataAccess, CubeDataDirector, DataSource, 
    LayoutAccess, LayoutContext, RelationalDataAccess, 
    RelationalDataDirector, MemberListAccess {

  private static final String MEASURE = "Sales";
  private static final String TIME = "Time";
  private static final String PRODUCT = "Product";
  private static final String GEOGRAPHY = "Geography";
  private static final String CHANNEL = "Channel";
  private static final String DATE = "Date";

  // All edges are stored here..
  private Vector m_vEdgeLayers = new Vector(6);

  // All data director listeners are stored here..
  private Vector m_dataDirectorListeners = new Vector();

  /**
   * Dimension names in the same order as the rows of m_members; getLayerMembers pairs them by
   * index, so both arrays must keep the same length and order.
   */
  private String[] m_dimensions = { MEASURE, TIME, PRODUCT, GEOGRAPHY, CHANNEL, 
      DATE };

  /**
   * One member list per dimension: row 0 holds the measures, which setMeasures replaces, and the
   * rows after it hold Time, Product, Geography, Channel and Date, with 4, 3, 3, 2 and 4 members;
   * these counts drive every extent and modulo below.
   */
  private Object[][] m_members = {
      { new Integer(10), new Double(20), new Double(30), new Double(40) },
      { "Jan2000", "Feb2000", "Mar2000","Apr2000" },
      { "TV", "VCR", "Radio" },
      { "London", "Paris", "New York" },
      { "Direct", "Indirect" },
      { new java.sql.Date(99, 12, 10), new java.sql.Date(98, 10, 20),
          new java.sql.Date(92, 10, 2), new java.sql.Date(0, 12, 1),
              }};

  // Current page slice index..
  private int m_currentPage = 0;

  /**
   * Number of rows reported for edge 1 by getLayerCount, and so by getEdgeExtent, even though the
   * rows edge holds no layer names.
   */
  private static final int ROW_COUNT = 5;

  /**
   * Built on the first call to getDataMap and reused after that.
   */
  private DataMap m_dataMap = null;

  public LayoutLocalDataSource() {
    // first edge is the columns edge
    Vector columns = new Vector();

    // Setup initial layout..
    columns.addElement(GEOGRAPHY);
    columns.addElement(MEASURE);
    columns.addElement(DATE);

    //second edge is the rows edge
    Vector rows = new Vector();  

    // compose the third edge, the pages edge
    Vector pages = new Vector();
    pages.addElement(TIME);
    pages.addElement(PRODUCT);
    pages.addElement(CHANNEL);
   
    Vector hidden = new Vector();
    
    // The order of these additions fixes the edge indices the class relies on: 0 columns, 1 rows,
    // 2 pages, 3 hidden.
    m_vEdgeLayers.addElement(columns); //EDGE_COLUMN
    m_vEdgeLayers.addElement(rows); //EDGE_ROW
    m_vEdgeLayers.addElement(pages); //EDGE_PAGES
    m_vEdgeLayers.addElement(hidden); //EDGE_HIDDEN
  }

  /**
   * Returns this object, which serves as its own CubeDataDirector.
   * @see oracle.dss.util.DataSource#createCubeDataDirector
   */
  public CubeDataDirector createCubeDataDirector()
  {
    return this;
  }

  /**
   * Returns this object, which serves as its own RelationalDataDirector.
   * @return this data source
   * @see oracle.dss.util.DataSource#createRelationalDataDirector
   */
  public RelationalDataDirector createRelationalDataDirector()
  {
    return this;
  }

  /**
   * The listener is stored and, if it is not null, is sent viewDataAvailable at once, so a view
   * registered late still learns that data can be read.
   */
  public void addDataDirectorListener(DataDirectorListener l)
  {
    m_dataDirectorListeners.addElement(l);

    // notify new listener
    if (l != null)
    {
      DataAvailableEvent evt = new DataAvailableEvent(this, this);
      l.viewDataAvailable(evt);
    }
  }

  public void removeDataDirectorListener(DataDirectorListener l)
  {
    m_dataDirectorListeners.removeElement(l);
  }

  /**
   * Sends a fresh DataAvailableEvent to each listener in registration order.
   */
  private void notifyDataDirectorListeners()
  {
    DataAvailableEvent evt = null;
    Enumeration en = m_dataDirectorListeners.elements();
    while (en.hasMoreElements())
    {
      DataDirectorListener l = (DataDirectorListener) en.nextElement();
      evt = new DataAvailableEvent(this, this);
      l.viewDataAvailable(evt);
    }
  }

  /**
   * No layer is reported as special, and no range checks are made.
   */
  public boolean isSpecialDimension(int edge, int layer, String metadataType)
      throws EdgeOutOfRangeException, LayerOutOfRangeException {
    return false;
  }

  /**
   * On columns and rows the extent equals the layer count: 3 columns at start, one per layer, and
   * 5 rows. On other edges it is the product of member counts, so the starting pages give 4 * 3 *
   * 2 = 24, and the empty hidden edge gives 1.
   */
  public int getEdgeExtent(int edge) throws EdgeOutOfRangeException {
    if (edge == 0 || edge == 1) {
      return getLayerCount(edge);
    }
    // Called for its range check: an edge at or past getEdgeCount throws EdgeOutOfRangeException
    // before any list lookup.
    int edgeCount = getLayerCount(edge); // perform checks..
    int extent = 1;
    Vector edgeLayers = (Vector) m_vEdgeLayers.elementAt(edge);
    for (Enumeration en = edgeLayers.elements(); en.hasMoreElements(); ) {
      String layerName = (String)en.nextElement();
      Object[] members = getLayerMembers(layerName);
      if (members != null) {
        extent *= members.length;
      }
    }

    return extent;
  }

  public int getEdgeCount() {
    return m_vEdgeLayers.size();
  }

  /**
   * Edge 1 answers ROW_COUNT and edge -1 the number of measures rather than a list size; the check
   * only rejects indices at or past the edge count.
   */
  public int getLayerCount(int edge) throws EdgeOutOfRangeException {
    int edgeCount = getEdgeCount();
    if (edge >= edgeCount) {
      throw new EdgeOutOfRangeException(edge, edgeCount);
    }
    if (edge == 1) return ROW_COUNT;
    if (edge == -1) return m_members[0].length;
    
    Vector edgeLayers = (Vector) m_vEdgeLayers.elementAt(edge);
    return edgeLayers.size();
  }

  /**
   * For any edge but rows, the layer's dimension name is returned whatever metadataType asks for,
   * so "dimName" and other types give the same string; rows layers are labelled "Row n" with no
   * range check.
   */
  public Object getLayerMetadata(int edge, int layer, String metadataType)
      throws EdgeOutOfRangeException, LayerOutOfRangeException {
    if (edge != 1) {
      int layerCount = getLayerCount(edge); // perform checks..

      Vector edgeLayers = (Vector) m_vEdgeLayers.elementAt(edge);
      if (layer >= 0 && layer < layerCount) {
        return (String) edgeLayers.elementAt(layer);
      }
      throw new LayerOutOfRangeException(layer, layerCount);
    }
    if (edge == 1) {
      return new String("Row " + layer);
    }
    return null;
  }

  /**
   * Joins the metadata of each layer at this slice with spaces, and a layer that throws is printed
   * and left out. Page slice 13 labelled as "value" gives "Mar2000 TV Indirect"; on columns every
   * slice gives "Geography Sales Date".
   */
  public Object getSliceLabel(int edge, int slice, String metadataType)
      throws EdgeOutOfRangeException, SliceOutOfRangeException {
    int edgeExtent = getEdgeExtent(edge); // perform checks..

    if (slice >= 0 && slice < edgeExtent) {
      //loop over layers invoking getMemberMetadata
      int layerCount = getLayerCount(edge);
      String valueStr = "";
      for(int i=0; i<getLayerCount(edge); i++)
      {
        try
        {
          valueStr += this.getMemberMetadata(edge, i, slice, metadataType)+" ";
        }catch(Exception e)
        {
          e.printStackTrace();
        }
      }
      return valueStr.trim();
    }
    throw new SliceOutOfRangeException(slice, edgeExtent);
  }

  /**
   * The slice is checked against the edge extent first. "drillState" and "hierLevel" always answer
   * 0, columns return the layer's dimension name and rows return "Row n", so only edges from 2 up
   * map a slice to an actual member.
   */
  public Object getMemberMetadata(int edge, int layer, int slice,
      String metadataType) throws EdgeOutOfRangeException,
      LayerOutOfRangeException, SliceOutOfRangeException {
    int edgeExtent = getEdgeExtent(edge); // perform checks..
    if (slice >= 0 && slice < edgeExtent) {
      if (metadataType.equals("drillState"))
        return new Integer(0);
      if (metadataType.equals("hierLevel"))
        return new Integer(0);
      if(edge == 0)
        return getLayerMetadata(edge, layer, metadataType);
      if (edge == 1) {
        return new String("Row " + layer);
      }
      int memberExtent = getMemberExtent(edge, layer, slice);

      String layerName = (String) getLayerMetadata(edge, layer, metadataType);
      Object[] members = getLayerMembers(layerName);
      if (members != null) {
        // The member is chosen by slice divided by this layer's member extent, modulo its member
        // count, e.g. slice 5 on Time (extent 6, 4 members) gives Jan2000, as in getMemberHPos.
        int ordinal = (slice / memberExtent) % members.length;
        if (ordinal < members.length) {
          return members[ordinal];
        }
      }
      return null;
    }
    throw new SliceOutOfRangeException(slice, edgeExtent);
  }

  /**
   * Takes member hIndex straight from the layer's dimension list; hPos is not read, and an hIndex
   * at or past the member count gives null.
   */
  public Object getMemberMetadata(int edge, int[] hPos, int memberLayer, int hIndex, String metadataType) 
      throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException {
    String layerName = (String)getLayerMetadata(edge, memberLayer, "dimName");
    Object[] members = getLayerMembers(layerName);
    if (members != null) {
      if (hIndex < members.length) {
        return members[hIndex];
      }
    }
    return null;
  }
  
  /**
   * Each slice carries one member per layer, so the answer is the edge's layer count, which is 5
   * on rows.
   */
  public int getSliceMemberCount(int edge, int slice) 
      throws EdgeOutOfRangeException, SliceOutOfRangeException {
    int edgeExtent = getEdgeExtent(edge); // perform checks..
    if (slice >= 0 && slice < edgeExtent) {
      return getLayerCount(edge);
    }
    throw new SliceOutOfRangeException(slice, edgeExtent);
  }
  
  /**
   * The slice only gets a range check. The result is the product of the member counts of the
   * layers after the given one: on pages, Time gives 3 * 2 = 6, Product gives 2 and Channel gives
   * 1. A layer whose name matches no dimension, such as the "Row n" names, multiplies by 1.
   */
  public int getMemberExtent(int edge, int layer, int slice)
      throws EdgeOutOfRangeException, LayerOutOfRangeException,
      SliceOutOfRangeException {
    int edgeExtent = getEdgeExtent(edge); // perform checks..

    if (slice >= 0 && slice < edgeExtent) {
      int layerCount = getLayerCount(edge);

      int memberCount = 0;
      int extent = 0;
      Object[] members = null;
      extent = 1;
      for (int i = layerCount - 1; i > layer; i--) {
        String layerName = (String) getLayerMetadata(edge, i,
            "dimName");
        members = getLayerMembers(layerName);
        if (members != null) {
          memberCount = members.length;
          extent *= memberCount;
        }
      }
      return extent;
    }
    throw new SliceOutOfRangeException(slice, edgeExtent);
  }

  /**
   * Rounds the slice down to the first slice of its member's run: on pages, layer Time, slice 13
   * with extent 6 gives 13 - 1 = 12.
   */
  public int getMemberStartSlice(int edge, int layer, int slice)
      throws EdgeOutOfRangeException, LayerOutOfRangeException,
      SliceOutOfRangeException {
    int extent = getMemberExtent(edge, layer, slice);
    int rem = slice % extent;

    return slice - rem;
  }

  /**
   * A member never spans more than one layer, so the depth is 1 for any input.
   */
  public int getMemberDepth(int edge, int layer, int slice)
      throws EdgeOutOfRangeException, LayerOutOfRangeException,
      SliceOutOfRangeException {
    return 1;
  }

  /**
   * One current slice is shared by all edges, and the edge argument is not checked.
   */
  public int getEdgeCurrentSlice(int edge) throws EdgeOutOfRangeException {
    return m_currentPage;
  }


  /**
   * The range always comes from the pages edge extent, 24 at start, whatever edge is passed. On
   * success the shared current slice is set and each listener gets viewDataChanged before true is
   * returned.
   */
  public boolean changeEdgeCurrentSlice(int edge, int slice)
      throws EdgeOutOfRangeException, SliceOutOfRangeException,
      DataDirectorException {
    int pageSlices = getEdgeExtent(2);
    if (slice >= 0 && slice < pageSlices) {
      m_currentPage = slice;

      // notify listeners.
      Enumeration en = m_dataDirectorListeners.elements();
      while (en.hasMoreElements()) {
        DataDirectorListener l = (DataDirectorListener) en.nextElement();
        l.viewDataChanged(new DataChangedEvent(this, this,
            0, true, false, false,
            true));
      }

      return true;
    }
    throw new SliceOutOfRangeException(slice, pageSlices);
  }

  /**
   * Decodes the current slice into one member index per layer of the edge by asking for the
   * innermost layer; any exception is printed and null is returned.
   */
  public int[] getEdgeCurrentHPos(int edge) throws EdgeOutOfRangeException {

    try {
      return getMemberHPos(edge, getLayerCount(edge) - 1,
          getEdgeCurrentSlice(edge));
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Each layer's index is the slice divided by that layer's member extent, modulo its member
   * count. On pages, slice 13 gives {2, 0, 1}, that is Mar2000, TV, Indirect, since 13 = 2*6 + 0*2
   * + 1. A layer with no known dimension keeps index 0.
   */
  public int[] getMemberHPos(int edge, int layer, int slice)
      throws EdgeOutOfRangeException, LayerOutOfRangeException,
      SliceOutOfRangeException {

    int[] hpos = new int[layer + 1];

    for (int l = 0; l <= layer; l++) {
      int extent = getMemberExtent(edge, l, slice);
      String layerName = (String) getLayerMetadata(edge, l,
          "dimName");
      Object[] members = getLayerMembers(layerName);
      if (members != null) {
        hpos[l] = (slice / extent) % members.length;
      }
    }
    return hpos;
  }

  /**
   * hPos is ignored: the sibling count is the size of the whole member list of the layer's
   * dimension, or 0 if the name matches no dimension.
   */
  public int getMemberSiblingCount(int edge, int[] hPos, int memberLayer)
      throws EdgeOutOfRangeException, LayerOutOfRangeException,
      SliceOutOfRangeException {
    String layerName = (String) getLayerMetadata(edge, memberLayer,
        "dimName");
    Object[] members = getLayerMembers(layerName);

    return members != null ? members.length : 0;
  }

  /**
   * getLayerCount runs before the explicit edge checks and already throws for an edge at or past
   * the edge count. A layer index may equal the layer count, naming the slot just past the last
   * layer. When every check passes, the result is true, and an edge of -1 gives false.
   */
  public boolean pivotOK(int fromEdge, int toEdge, int fromLayer,
      int toLayer, int flags) throws EdgeOutOfRangeException,
      LayerOutOfRangeException, DataDirectorException {
    int edgeCount = getEdgeCount();
    int fromEdgeLayerCount = getLayerCount(fromEdge);
    int toEdgeLayerCount = getLayerCount(toEdge);

    if (fromEdge >= edgeCount) {
      throw new EdgeOutOfRangeException(fromEdge, edgeCount);
    }
    if (toEdge >= edgeCount) {
      throw new EdgeOutOfRangeException(toEdge, edgeCount);
    }
    if (fromLayer < 0 || fromLayer > fromEdgeLayerCount) {
      throw new LayerOutOfRangeException(fromLayer, fromEdgeLayerCount);
    }
    if (toLayer < 0 || toLayer > toEdgeLayerCount) {
      throw new LayerOutOfRangeException(toLayer, toEdgeLayerCount);
    }
    if (fromEdge >= 0 && toEdge >= 0) {
      return true;
    }
    return false;
  }

  /**
   * Swap or move a layer between edges according to the pivot flags.
   */
  public boolean pivot(int fromEdge, int toEdge,
      int fromLayer, int toLayer, int flags)
      throws EdgeOutOfRangeException, LayerOutOfRangeException, DataDirectorException {
    // Same checks as pivotOK; here too getLayerCount rejects an out-of-range edge before the
    // explicit checks run.
    int edgeCount = getEdgeCount();
    int edgeTargetLayerCount = getLayerCount(fromEdge);
    int edgeSourceLayerCount = getLayerCount(toEdge);

    if (fromEdge >= edgeCount) {
      throw new EdgeOutOfRangeException(fromEdge, edgeCount);
    }
    if (toEdge >= edgeCount) {
      throw new EdgeOutOfRangeException(toEdge, edgeCount);
    }
    if (fromLayer < 0 || fromLayer > edgeTargetLayerCount) {
      throw new LayerOutOfRangeException(fromLayer, edgeTargetLayerCount);
    }
    if (toLayer < 0 || toLayer > edgeSourceLayerCount) {
      throw new LayerOutOfRangeException(toLayer, edgeSourceLayerCount);
    }
    // move from one edge to other edge
    Vector fromEdgeLayers = (Vector)m_vEdgeLayers.elementAt(fromEdge);
    Vector toEdgeLayers = (Vector)m_vEdgeLayers.elementAt(toEdge);
    String fromLayerName = null;
    String toLayerName = null;
    String strFlags = null;
    // A layer index equal to the list size names no layer, so its name stays null.
    if (fromLayer < fromEdgeLayers.size())
      fromLayerName = (String) fromEdgeLayers.elementAt(fromLayer);
    if (toLayer < toEdgeLayers.size())
      toLayerName = (String) toEdgeLayers.elementAt(toLayer);
    // Flag 1 swaps the two names in place: swapping column 0 with page 0 gives columns Time,
    // Sales, Date and pages Geography, Product, Channel. Flags 2 and 4 remove the layer and insert
    // it at toLayer. Any other flag leaves the layout as it is, yet listeners are still told and
    // true is returned.
    switch (flags) {
      case 1:
        fromEdgeLayers.setElementAt(toLayerName, fromLayer);
        toEdgeLayers.setElementAt(fromLayerName, toLayer);
        strFlags="PIVOT_SWAP";
        break;
      case 2:
        fromEdgeLayers.removeElementAt(fromLayer);
        toEdgeLayers.insertElementAt(fromLayerName, toLayer);
        strFlags="PIVOT_MOVE_BEFORE";
        break;
      case 3:
        fromEdgeLayers.removeElementAt(fromLayer);
        // Across edges, or on the same edge when fromLayer > toLayer, the layer is inserted one
        // past toLayer so it lands after the target. Otherwise the index is left alone: when
        // fromLayer < toLayer, the removal has already shifted the target down one.
        if (fromEdge != toEdge || fromLayer > toLayer)
        {
          toLayer++;
        }
        // On columns Geography, Sales, Date, moving layer 0 after layer 2 keeps index 2 and gives
        // Sales, Date, Geography; moving layer 2 after layer 0 raises the index to 1 and gives
        // Geography, Date, Sales.
        toEdgeLayers.insertElementAt(fromLayerName, toLayer);
        strFlags="PIVOT_MOVE_AFTER";
        break;
      case 4:
        fromEdgeLayers.removeElementAt(fromLayer);
        toEdgeLayers.insertElementAt(fromLayerName, toLayer);
        strFlags="PIVOT_MOVE_TO";
        break;
      default:
    }
    // notify change..
    Enumeration en = m_dataDirectorListeners.elements();
    // Listeners are told only after the layout lists have been changed, so a view that re-reads
    // the layout sees the new one.
    while (en.hasMoreElements()) {
      DataDirectorListener l = (DataDirectorListener) en.nextElement();
      l.viewDataChanged(new DataChangedEvent(this, this,
          2, true, true, true, true));
    }
    return true;
  }

  /**
   * Obtain current value of data at intersection of specified row and column.
   */
  public Object getValue(int row, int column, String dataType)
      throws RowOutOfRangeException, ColumnOutOfRangeException {
    // The column's layer name picks the dimension, and the row cycles through its members: row 4
    // gives Paris in the Geography column (4 % 3 = 1) and 10 in the Sales column (4 % 4 = 0).
    // Names are compared by reference to the constants; Sales and any name not matched use the
    // measures. dataType is not read.
    try
    {
      String layerName = (String)getLayerMetadata(0,column,"dimName");
      if(layerName==GEOGRAPHY)
        return m_members[3][row%3];
      else if(layerName==PRODUCT)
        return m_members[2][row%3];
      else if(layerName==CHANNEL)
          return m_members[4][row%2];
      else if(layerName==TIME)
          return m_members[1][row%4];
      else if(layerName==DATE)
          return m_members[5][row%4];
      else
        return m_members[0][row%m_members[0].length];
    }catch(Exception e)
    {
      // A column outside the columns edge makes getLayerMetadata throw, and that or any other
      // exception gives null instead of a range exception.
      return null;
    }
  }

  /**
   * Has no effect.
   */
  public void setCursorEvaluation(boolean oe) {
  }

  /**
   * Obtain data map. 
   */
  public DataMap getDataMap() {
    if (m_dataMap == null) {
      String[] types = {"dataGroupSort",
          "dataUnformatted"};	   
      m_dataMap = new DataMap(types);
    }
    return m_dataMap;
  }

  /** 
   * Get a QDR for this slice.
   */
  public QDR getSliceQDR(int edge, int slice, int mapMask)
   throws EdgeOutOfRangeException, SliceOutOfRangeException
  {
    Object label = null;
    try{
      // The slice is passed as the layer index with slice 0, so slice 1 on columns gives the label
      // "Sales"; a DataException leaves an empty label.
      label = getMemberMetadata(edge, slice, 0, "value");
    }catch(DataException de)
    {
      label = "";
    }
    QDR qdr = new QDR(null, label.toString(), (String)null);
    try
    {
      // When the layer at that index is the measure layer, compared by reference, the QDR's
      // measure dimension is set to that same label.
      String dimName = (String)getLayerMetadata(edge, slice, "dimName");
      if(dimName == MEASURE)
      {
        qdr.setMeasureDim((String)getMemberMetadata(edge, slice, 0, "value"));
      }
    }catch(DataException de)
    {
      label = "";
    }
    return qdr;
  }

  public QDR getLayerQDR(int edge, int layer, int mapMask)
                  throws EdgeOutOfRangeException, LayerOutOfRangeException
  {
    Object label = null;
    try{
      // The label is the given layer's metadata at slice 0 and is used as both QDR arguments;
      // pages layer 0 gives Jan2000.
      label = getMemberMetadata(edge, layer, 0, "value");
    }catch(DataException de)
    {
      label = "";
    }
    QDR qdr = new QDR(label.toString(), label.toString());
   
    return qdr;
  }

  public QDR getMemberQDR(int edge, int layer, int slice, int mapMask)
                     throws EdgeOutOfRangeException, LayerOutOfRangeException
    {
      Object label = null;
      try{
        // Same as getLayerQDR, but the member is read at the given slice, so page layer 1 at slice
        // 13 gives TV.
        label = getMemberMetadata(edge, layer, slice, "value");
      }catch(DataException de)
      {
        label = "";
      }
      QDR qdr = new QDR(label.toString(), label.toString());
     
      return qdr;
    }

  public QDR getValueQDR(int row, int column, int mapMask)
    throws RowOutOfRangeException, ColumnOutOfRangeException
  {
    QDR qdr = new QDR();
    //Obtain QDR for cell's value :: 
    //Get dim members from columns edge
    //Get dim members from rows edge
    //Get dim members from pages edge for current page
    try
    {
      // Pairs are added for the column, then the row, then each page layer at the current page. An
      // exception that escapes stops the remaining steps and is printed, and the partial QDR is
      // returned.
      addEdgeToQDR(qdr,0,column);
      addEdgeToQDR(qdr,1,row);
      addPageEdgeToQDR(qdr);
    }catch(Exception e)
    {
      e.printStackTrace();
    }
    return qdr;
  }

  /**
   * Adds row/col edge to a QDR
   */

  protected void addEdgeToQDR(QDR qdr, int edge, int slice) throws EdgeOutOfRangeException {
      try
      {
        // The slice is used as the layer index at slice 0, so column 2 adds ("Date", "Date") and
        // row 3 adds ("Row 3", "Row 3"); range failures are printed and nothing is added.
        String member = (String)this.getMemberMetadata(edge, slice, 0, "value");
        qdr.addDimMemberPair(member, member);
      }catch(SliceOutOfRangeException ire)
      {
        ire.printStackTrace();
      }catch(LayerOutOfRangeException dre)
      {
        dre.printStackTrace();
      }
    }

  /**
   * Adds the pages edge to the qdr
   */
  protected void addPageEdgeToQDR(QDR qdr) throws EdgeOutOfRangeException {
      // One (dimension name, member text) pair is added per page layer, with each dimension's
      // members indexed by the current position; at page 13 that is Time Mar2000, Product TV,
      // Channel Indirect. Members are turned into strings first, so date or numeric members can be
      // added too.
      int[] hPos = this.getEdgeCurrentHPos(2);
      for(int i=0; i<this.getLayerCount(2); i++)
      {
        String layerName;
        try {
          layerName = (String)this.getLayerMetadata(2, i, "dimName");
        } catch (LayerOutOfRangeException e) {
          layerName = null;
        }
        Object[] tmp = this.getLayerMembers(layerName);
        String[] members = new String[tmp.length];
        for(int j=0; j<tmp.length; j++)
        {
          members[j] = tmp[j].toString();
        }
        if(layerName!=null)
          qdr.addDimMemberPair(layerName, members[hPos[i]]);

      }
    }

  /**
   * The clone has its own copy of the layout and no listeners, so pivots on it leave this object
   * unchanged until applyLayoutAccess; if CloneNotSupportedException is thrown, it is printed and
   * null is returned.
   */
  public LayoutAccess createLayoutAccess() {
    LayoutAccess layoutAccess = null;
    try {
      layoutAccess = (LayoutAccess) clone();
    }
    catch (CloneNotSupportedException e) {
      e.printStackTrace();
    }
    return layoutAccess;
  }

  public LayoutAccess createCubeLayoutAccess() {
    return createLayoutAccess();
  }

  public LayoutAccess createRelationalLayoutAccess() {
    return createLayoutAccess();
  }

  /**
   * With requery, the layout of another LayoutLocalDataSource is copied edge by edge into this
   * one, and every listener is then told of a change, even when la is of another type and nothing
   * was copied. Without requery nothing changes; both paths return true.
   */
  public boolean applyLayoutAccess(LayoutAccess la, boolean requery) {
    if (requery) {
      // copy the layout and notify listeners..
      if (la instanceof LayoutLocalDataSource) {
        LayoutLocalDataSource ds = (LayoutLocalDataSource)la;
        m_vEdgeLayers = ds.cloneLayout(); // copy layout..
      }
      Enumeration en = m_dataDirectorListeners.elements();
      while (en.hasMoreElements()) {
        DataDirectorListener l = (DataDirectorListener) en.nextElement();
        l.viewDataChanged(new DataChangedEvent(this, this, true, true, true,
            true));
      }
      
      return true;
    }
    else {
      return true;
    }
  }

  public void release() {
  }

  // Clone with a copied layout and no listeners
  public Object clone() throws CloneNotSupportedException {
    LayoutLocalDataSource newLayoutDataSource = null;
    try {
      newLayoutDataSource = (LayoutLocalDataSource)super.clone();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    // The edge lists are copied so that later pivots or setLayout calls on either object leave the
    // other's layout as it was; the fresh listener list keeps the copy's events from reaching this
    // object's listeners.
    newLayoutDataSource.m_vEdgeLayers = cloneLayout();
    newLayoutDataSource.m_dataDirectorListeners = new Vector();
    return newLayoutDataSource;
  }

  // Clone the layout..
  protected Vector cloneLayout() {
    // Copies the outer list and each edge's list; the layer-name strings themselves are shared.
    int edgeCount = m_vEdgeLayers.size();
    Vector newLayout = new Vector(edgeCount);
    for (int i = 0; i < edgeCount; i++) {
      Vector vEdgeLayers = (Vector) m_vEdgeLayers.elementAt(i);
      newLayout.addElement((Vector)vEdgeLayers.clone());
    }
    return newLayout;
  }

  /**
   * Linear search by equals over the dimension names. A name that matches none, such as "Row 0" or
   * null, gives null, which callers treat as a factor of 1 or a count of 0.
   */
  private Object[] getLayerMembers(String layerName) {
    for (int i = 0; i < m_dimensions.length; i++) {
      if (m_dimensions[i].equals(layerName)) {
        return m_members[i];
      }
    }
    return null;
  }


  /**
   * Returns the list of all members for the given layer
   * on the given edge.
   * @return array of members
   * @param metadataType the type of the metadata for which to find members
   * @param layer the layer position to use in the member list
   * @param edge the edge in the layout on which to take the member list
   */
  public Object[] getAllMembers(int edge, int layer, String metadataType)
  throws EdgeOutOfRangeException, LayerOutOfRangeException
  {
    // On columns, the layer is used as a column index and one value per row is read through
    // getValue, so layer 0 gives London, Paris, New York, London, Paris. On pages the layer's full
    // member list is returned, and any other edge gives null.
    Object[] members = null;
    if(edge == 0)
    {
      members = new Object[getEdgeExtent(1)];
      try
      {
        for(int i=0; i<members.length; i++)
        {
          members[i] = getValue(i, layer, metadataType);
        }
        return members;
      }catch(ColumnOutOfRangeException e)
      {
        return null;
      }catch(RowOutOfRangeException e)
      {
        return null;
      }
    }
    else
    {
      if(edge == 2)
      {
        String layername = this.getLayerMetadata(edge, layer, "dimName").toString();
        members = this.getLayerMembers(layername);
      }
    }
    return members;    
  }
  
  public DataMap getSupportedDataMap()
  {
    // A new map is built on each call, so callers may keep or change it without affecting later
    // calls.
    String[] supported = {"dataUnformatted",
                          "dataFormatted"};
    return new DataMap(supported); 
  }

  public MetadataMap getSupportedMetadataMap()
  {
    String[] supported = {"longName", "mediumName",
                          "shortName", "drillState"};
    return new MetadataMap(supported); 
  }
  
  public LayerMetadataMap getSupportedLayerMetadataMap()
  {
    String[] supported = {"dimLongName", "dimMediumName",
                          "dimShortName"};

    return new LayerMetadataMap(supported);
  }


  public DataSource getDataSource()
  {
    return this;
  }
  
  public void setMeasures(String[] measures) 
  { 
    // Replacing the measures changes the member count used for a Sales layer in extents and the
    // values getValue returns for measure columns; every listener is then notified.
    m_members[0] = measures; 
    Enumeration en = m_dataDirectorListeners.elements();
    while (en.hasMoreElements()) {
      DataDirectorListener l = (DataDirectorListener) en.nextElement();
      l.viewDataChanged(new DataChangedEvent(this, this, true, true, true,
                                             true));
    }
  }

  public String[] getMeasures(String axis) 
  { 
    // axis is not read. Each measure is turned into text with String.valueOf, so the starting
    // measures give "10", "20.0", "30.0", "40.0".
    return java.util.Arrays.stream(m_members[0]).map(String::valueOf).toArray(String[]::new); 
  }

  public int getMeasureEdge()
  { 
 
    // Returns the index of the first edge whose layer list holds Sales, found by equals, or -1 if
    // none does; the starting layout gives 0.
    int edge = 0;
    Enumeration e = m_vEdgeLayers.elements();
    while (e.hasMoreElements()) {
      Vector layers = (Vector)e.nextElement();
      if (layers.contains(MEASURE)) 
      { 
        return edge; 
      }
      edge++;
    }
    return -1;
  } 
  
  public int getMeasureLayer()
  {  
    // Returns the position of Sales within the first edge that holds it, or -1 if no edge does;
    // the starting layout gives 1.
    Enumeration e = m_vEdgeLayers.elements();
    while (e.hasMoreElements()) {
      Vector layers = (Vector)e.nextElement();
      if (layers.contains(MEASURE)) 
      { 
        return layers.indexOf(MEASURE); 
      }
    }
    return -1;
  }
  
  public void setLayout(String layout[][]) 
  {
    // Each row of layout replaces the layer names of the edge with the same index. Rows past the
    // current edge count are ignored, and edges the array does not reach keep their layers. The
    // rows edge still reports ROW_COUNT whatever names it is given. Listeners are told afterwards.
    int edgeCount = getEdgeCount();
    for (int i=0; i<layout.length; i++) 
    {
      String[] newEdgeLayout = layout[i];
      
      if (i < m_vEdgeLayers.size())
      {
        Vector vEdgeLayers = (Vector)m_vEdgeLayers.elementAt(i);
        vEdgeLayers.removeAllElements();
        for (int j=0; j<newEdgeLayout.length; j++)
        {
          vEdgeLayers.addElement(newEdgeLayout[j]);
        }
      }
    }
       
    // notify change..
    Enumeration en = m_dataDirectorListeners.elements();
    while (en.hasMoreElements()) {
      DataDirectorListener l = (DataDirectorListener) en.nextElement();
      l.viewDataChanged(new DataChangedEvent(this, this, true, true, true, true));
    }
  }
}

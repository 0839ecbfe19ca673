/*
 * Serves a fixed in-memory grid of 3 rows by 4 columns of numbers on two pages, and acts as its
 * own cube and relational director and data accessor. The constructor loads the page 0 table into
 * cellData and builds row, column and page labels from a resource bundle. Value, label and
 * metadata queries read that shared state, and the QDR methods assemble strings from the metadata
 * answers. changeEdgeCurrentSlice and setOutline notify the one stored listener, so
 * addDataDirectorListener must be called before either of them.
 */
package oracle.dss.dataView;

import java.util.Locale;
import java.util.ResourceBundle;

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
import oracle.dss.util.MetadataMap;
import oracle.dss.util.QDR;
import oracle.dss.util.RelationalDataAccess;
import oracle.dss.util.RelationalDataDirector;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

public class LocalDataSource extends DataAccessAdapter
  implements CubeDataDirector, CubeDataAccess, RelationalDataDirector, RelationalDataAccess, DataSource {
  
  /**
   * Tables are indexed [row][column] and hold 3 rows of 4 values, matching the counts set in the
   * constructor; defaultData1 backs page 0 and defaultData2 backs page 1.
   */
  private final static double defaultData1[][] = {{42,50,38,46},{26,34,22,30},{10,18,6,14}};
  private final static double defaultData2[][] = {{23,4,17,82},{44,3,22,15},{33,14,87,94}};
    
  private int rowCount;
  private int columnCount;
  private int pageCount;
  /**
   * Holds 0 or 1 once a page is chosen through changeEdgeCurrentSlice or setCurrentPage.
   */
  private int currentPage;

  /**
   * Holds Double boxes that are rebuilt wholesale on each page change, so a value stored by
   * setValue lasts only until the next page switch.
   */
  private Object cellData[][];
  
  private String rowLabels[];
  private String columnLabels[];
  private String pageLabels[];

  // Data needed to support localization
  private Locale loc = null;
  private ResourceBundle rBundle = null;

  /**
   * Only the most recently added listener is kept, because each add overwrites it.
   */
  protected DataDirectorListener listener;
  
  public LocalDataSource() {
    
    // The bundle must be loaded before the label words are read below; a null locale loads the
    // bundle for the default locale.
    updateResourceBundle(null);

    String strRow = rBundle.getString("Row");
    String strColumn = rBundle.getString("Column");
    String strPage = rBundle.getString("Page");
    
    pageCount = 2;
    rowCount = 3;
    columnCount = 4;
    currentPage = 0;
    // The column count comes before the row count here, the reverse of the table's [row][column]
    // layout.
    populateCellData(columnCount, rowCount, defaultData1);
      
    rowLabels = new String[rowCount];
    Integer Num;
    for( int row = 0; row < rowCount; row++ ) {
       Num = new Integer(row + 1);
       // Each label is the bundle word, a space and a one-based number, so row index 0 gets the
       // Row word followed by " 1".
       rowLabels[row] = new StringBuffer().append(strRow).append(" ").append(Num.toString()).toString(); 
    }
  
    columnLabels = new String[columnCount];
    for( int col = 0; col < columnCount; col++ ) {
    Num = new Integer(col + 1);
    columnLabels[col] = new StringBuffer().append(strColumn).append(" ").append(Num.toString()).toString(); 
    }
  
    pageLabels = new String[pageCount];
    for( int page = 0; page < pageCount; page++ ) {
       Num = new Integer(page + 1);
       pageLabels[page] = new StringBuffer().append(strPage).append(" ").append(Num.toString()).toString(); 
    }

  }
  
  /**
   * Only the bundle is reloaded; the labels built in the constructor keep their original text.
   */
  public void setLocale(Locale loc) {
    this.loc = loc;
    updateResourceBundle(loc);
  }
  
  public Locale getLocale() {
    return loc;
  }
  
  private void updateResourceBundle( Locale loc ) {
    if (loc != null) {
      rBundle = ResourceBundle.getBundle("oracle.dss.dataView.resource"
		   + ".DataviewBundle", loc);
    } else {
      rBundle = ResourceBundle.getBundle("oracle.dss.dataView.resource"
		   + ".DataviewBundle");
    }
  }
  
  /**
   * Replaces cellData with a fresh rowCount by columnCount array; data must have at least that
   * many rows and columns, or indexing throws ArrayIndexOutOfBoundsException.
   */
  public void populateCellData(int columnCount, int rowCount, double data[][]) {
    
    cellData = new Object[rowCount][columnCount];
    
    for(int row = 0; row <rowCount; row++) {
        for( int col = 0; col <columnCount; col++ ){
           cellData[row][col] = new Double(data[row][col]);  
        }                                
    }
    
  }
  
  /**
   * Both director factories return this object, so directors and accessors share the same counts,
   * cells and current page.
   */
  public CubeDataDirector createCubeDataDirector() {
    return this;
  }
  
  public RelationalDataDirector createRelationalDataDirector() {
    return this;
  }
  
  public void addDataDirectorListener(DataDirectorListener l) {
    listener = l;
    // notify the listener right away
    listener.viewDataAvailable(new DataAvailableEvent(this, this));
  }
  
  public void removeDataDirectorListener(DataDirectorListener l) {
    
  }
  
  
  public boolean drill(int edge, int layer, int slice, int flags)
        throws EdgeOutOfRangeException, LayerOutOfRangeException,
               SliceOutOfRangeException, DataDirectorException {
      return true;
  }
  
  /**
   * The edge argument is ignored. Slice 1 loads page 1's table and slice 0 reloads page 0's table,
   * each followed by a change event with different flags. Any other slice changes nothing and
   * still returns true.
   */
  public boolean changeEdgeCurrentSlice(int edge, int slice)
      throws EdgeOutOfRangeException, SliceOutOfRangeException,
        DataDirectorException {
          
      if (slice == 1) {
       currentPage = 1;
       populateCellData(columnCount, rowCount, defaultData2);
       listener.viewDataChanged(new DataChangedEvent(this, this, true, true, true, true));
      }
      else if (slice == 0) {
       currentPage = 0;
       populateCellData(columnCount, rowCount, defaultData1);
       listener.viewDataChanged(new DataChangedEvent(this, this, true, false, false, true));
      }
      
      return true;
  }
  
  
  public boolean changeEdgeCurrentHPos(int edge, int [] hPos, int maxLayerSpecified)
      throws EdgeOutOfRangeException, LayerOutOfRangeException,
        SliceOutOfRangeException, DataDirectorException {
          
     try {

      // The entry at maxLayerSpecified is used as the slice; any exception, such as an index
      // outside hPos, makes the method return false.
      return changeEdgeCurrentSlice(edge, hPos[maxLayerSpecified]);

     } catch(Exception e) {}
      
     return false;
      
  }
  
  public int getEdgeExtent(int edge) throws EdgeOutOfRangeException {
    switch(edge) {
       case COLUMN_EDGE:
        return columnCount;
       case ROW_EDGE:
        return rowCount;
       case PAGE_EDGE:
        return pageCount;
       default:
        // An unknown edge yields an extent of 0 rather than an exception.
        return 0;
    }
  }
  
  public int getEdgeCount() {
      return 3;
  }
  
  public Object getValue(int aRow, int aColumn, String type)throws RowOutOfRangeException,
                               ColumnOutOfRangeException {
                               
    if ( aRow < 0 || aRow >= rowCount )
      throw new RowOutOfRangeException(aRow, rowCount);
    if ( aColumn < 0 || aColumn >= columnCount )
      throw new ColumnOutOfRangeException(aColumn, columnCount);
      
    // Cell indexes are checked first, then the type is matched: "dataRatio" and "dataGroupSort"
    // give 0, the three format and style types give null, and every other type returns the stored
    // cell.
    if (type.equals("dataRatio"))
    	return new Integer(0);
    	
     if(type.equals("dataGroupSort"))
      return new Integer(0);
    	
     if(type.equals("dataViewFormat") ||  type.equals("dataViewStyle") ||  type.equals("dataFormatted"))
      return null;
        
    return cellData[aRow][aColumn];

  }
  
  public boolean setValue(Object aValue, int aRow, int aColumn, String type)
       throws RowOutOfRangeException, ColumnOutOfRangeException {
    if ( aRow < 0 || aRow >= rowCount )
      throw new RowOutOfRangeException(aRow, rowCount);
    if ( aColumn < 0 || aColumn >= columnCount )
      throw new ColumnOutOfRangeException(aColumn, columnCount);
      
     // Convert the data from a String to some other Object that is more appropriate
     // for the data.
     Object oldValue = getValue(aRow, aColumn, type);
        Object newValue = aValue;
        try {
          newValue = oldValue.getClass().getMethod("valueOf", new Class[] 
                          {String.class} ).invoke(null, new Object[] {aValue});
        } catch(Exception ex) {
         // Expected error is that a NumberFormatException occurs when converting from an 
         // String to the proper type.
        }
    
        cellData[aRow][aColumn] = newValue;
    return true;

  }
  
  public Object getSliceLabel(int edge, int slice, String type)
             throws EdgeOutOfRangeException, SliceOutOfRangeException {
    
     // Each edge checks the slice against its own count before indexing its label array; an
     // unknown edge gives null.
     switch(edge) {
       case COLUMN_EDGE:
          if ( slice < 0 || slice >= columnCount )
             throw new SliceOutOfRangeException(slice, columnCount );
          return columnLabels[slice];
       case ROW_EDGE:
          if ( slice < 0 || slice >= rowCount )
             throw new SliceOutOfRangeException(slice, rowCount );
          return rowLabels[slice];
         case PAGE_EDGE:
          if ( slice < 0 || slice >= pageCount )
             throw new SliceOutOfRangeException(slice, pageCount );
         return pageLabels[slice];
        default:
          return null;
      }
      
  }
  
  
  public int getEdgeCurrentSlice(int edge, int slice)
        throws EdgeOutOfRangeException, SliceOutOfRangeException {
     
     // Only the page edge has a current slice; the other edges report 0 whatever slice is passed.
     if (edge == PAGE_EDGE)
       return currentPage;
       
      return 0;
     
  }
  
  
  public void setCurrentPage(long aPage) {
    
    // An out-of-range page is ignored silently. Unlike changeEdgeCurrentSlice, this neither
    // reloads cellData nor notifies the listener.
    if(aPage < 0 || aPage >= pageCount)
      return;

    currentPage = (int) aPage;
     
  }
  
  
  public int getLayerCount(int edge) throws EdgeOutOfRangeException {
     return 1;
  }
  
  public int getSliceMemberCount(int edge, int slice)
       throws EdgeOutOfRangeException, SliceOutOfRangeException {
    return 1;
  }
  
  
  public Object getLayerMetadata(int edge, int layer, String type)
      throws EdgeOutOfRangeException, LayerOutOfRangeException {
        
   // "dimCanPivot" returns 1 on every edge. Every other type, including "dimName" and
   // "dimLongName", returns a name, and column and row share "Dimension1".
   if(type.equals("dimCanPivot")) {
    return new Integer(1);
   }
   
    if(edge == PAGE_EDGE)
      return "Page Dimension 1";
     
      return new String("Dimension1");
  
  }
  
  
  public Object getMemberMetadata(int edge, int dimension, int dimvalue, String type)
        throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException {


    // Drill state depends only on dimvalue: 0 gives 1, 1 gives 2, anything else gives 0.
    // "hierLevel" and "relIndent" return dimvalue itself.
    if (type.equals("drillState")) {
      switch(dimvalue) {
        case 0:
          return new Integer(1);
        case 1:
          return new Integer(2);
        default:
          return new Integer(0);
      }
     }
    if (type.equals("hierLevel") || type.equals("relIndent"))
        return new Integer(dimvalue);
    if (type.equals("viewStyle")) 
      return null;
    Object obj = null; 
    // Any other type, including "value" and "longName", gives the member's label. dimvalue is not
    // range-checked, so an index past the label array throws ArrayIndexOutOfBoundsException, and
    // an unknown edge gives null.
    switch(edge) {
            
       case COLUMN_EDGE:
          obj = columnLabels[dimvalue];    
          break;
       case ROW_EDGE:
          obj = rowLabels[dimvalue];
          break;
       case PAGE_EDGE:
          obj = pageLabels[dimvalue]; 
          break;
       default:
          break;
    }
    return obj;
     

  }
  
  
  public int getMemberExtent(int edge, int layer, int slice) {
     return 1;
  }
  
  
  public int getMemberDepth(int edge, int layer, int slice)
      throws EdgeOutOfRangeException, LayerOutOfRangeException, 
             SliceOutOfRangeException {
  
    return 1;
  }
  
  
  public int getMemberStartSlice(int edge, int layer, int slice)
              throws EdgeOutOfRangeException, LayerOutOfRangeException, 
             SliceOutOfRangeException {
    // Every member spans one slice and one layer, so it starts at the slice asked about.
    return slice;
  }
  
  
  public boolean drillOK(int edge, int layer, int slice, int flags)
      throws EdgeOutOfRangeException, LayerOutOfRangeException,
        SliceOutOfRangeException, DataDirectorException {
          
       return false;
  }
  
  public void setOutline(boolean outline) throws DataDirectorException {
     // The outline flag is ignored; the only effect is a change event sent to the listener.
     listener.viewDataChanged(new DataChangedEvent(this, this, true, true, true, true));
  }
  
  public boolean isOutline() {
    return false;
  }
    
  //
  // Relational interface members
  //
   
  public int getMemberSiblingCount(int edge, int [] hPos, int memberLayer) 
     throws EdgeOutOfRangeException, LayerOutOfRangeException,
       SliceOutOfRangeException {
    return 2;
  }
    
  public Object getMemberMetadata(int edge, int [] hPos, int memberLayer, int hIndex, String type)
     throws EdgeOutOfRangeException, LayerOutOfRangeException,
       SliceOutOfRangeException {
       // For example, layer 0 with hIndex 2 gives "Value # 2", and hPos {1} at layer 1 with hIndex
       // 0 gives "1 # 0".
       if((memberLayer == 0) || (hPos == null))
         return new StringBuffer().append("Value # ").append(hIndex).toString();
       else
         return new StringBuffer().append(hPos[0]).append(" # ").append(hIndex).toString();
  }

  public int [] getEdgeCurrentHPos(int edge)
     throws EdgeOutOfRangeException {
          // Every edge reports the current page as its single-element position.
          return new int[] {currentPage};
  }
  
  public int [] getMemberHPos(int edge, int layer, int slice)
     throws EdgeOutOfRangeException, LayerOutOfRangeException,
        SliceOutOfRangeException {

   return new int [] {currentPage};
  
   }
   
   public int [] getNextHPos(int edge, int [] hPos) 
         throws EdgeOutOfRangeException, LayerOutOfRangeException,
        SliceOutOfRangeException {
     // Navigation covers only the two pages and reads currentPage rather than the hPos argument:
     // page 0 has next {1}, page 1 has previous {0}, and every other case gives null.
     if ((edge == PAGE_EDGE) && (currentPage == 0))
       return new int[] {1};
     else
       return null;
   }
   
   public int [] getPrevHPos(int edge, int [] hPos) 
         throws EdgeOutOfRangeException, LayerOutOfRangeException,
        SliceOutOfRangeException {
   if ((edge == PAGE_EDGE) && (currentPage == 1))
       return new int[] {0};
     else
       return null;
     }
 
   public int [] getFirstHPos(int edge)
       throws EdgeOutOfRangeException {
     // On the page edge the first position is {0} and the last is {1}; other edges give null.
     if (edge == PAGE_EDGE)
        return new int[] {0};
      else
        return null;
    }
   
   public int [] getLastHPos(int edge)
       throws EdgeOutOfRangeException {
     if (edge == PAGE_EDGE)
        return new int[] {1};
      else
        return null;
     }
  
  //
  // DataSource Members
  //
  
  public DataMap getDataMap() {
    return new DataMap();
  }
  
  public DataMap getSupportedDataMap() {
    // These are the types getValue matches, plus "dataUnformatted", which falls through to the
    // stored cell value.
    String [] supported = { "dataUnformatted",
                            "dataFormatted",
                            "dataRatio",
                            "dataViewFormat",
                            "dataViewStyle",
                            "dataGroupSort"
     };
    return new DataMap(supported);
  }
  
  public MetadataMap getSupportedMetadataMap() {
  
    String [] supported = { "longName",
                            "mediumName",
                            "shortName",
                            "drillState",
                            "viewStyle",
                            "value",
                            "hierLevel",
                            "relIndent"
                            };
    return new MetadataMap(supported);
    
  }
  
   public LayerMetadataMap getSupportedLayerMetadataMap() {
  
    String [] supported = { 
                            "dimLongName",
                            "dimMediumName",
                            "dimShortName",
                            "dimName",
                            "dimCanPivot"
                            };
    return new LayerMetadataMap(supported);
    
  }
  
  public QDR getLayerQDR( int edge, int layer, int flags )
       throws EdgeOutOfRangeException, LayerOutOfRangeException {

     // Resolves to "Page Dimension 1" on the page edge and "Dimension1" on the others.
     String layerName = getLayerMetadata(edge, layer, "dimLongName").toString();
     return(new QDR(null,  layerName, (String)null));   
  }
  
  /**
   * The QDR of a cell, which rules on members (exceptions) test: the members of its column, its
   * row and the current page. The column and row layers have the same name, which a QDR holds
   * once: the row's member is the one kept.
   */
  public QDR getValueQDR(int row, int column, int flags)
       throws RowOutOfRangeException, ColumnOutOfRangeException {
    QDR qdr = new QDR();
    // The array is read by edge number, so position n is the slice passed for edge n.
    int[] slices = {column, row, currentPage};
    for (int edge = 0; edge < slices.length; edge++) {
      try {
        qdr.addDimMemberPair(getLayerMetadata(edge, 0, "dimName").toString(),
                             getMemberMetadata(edge, 0, slices[edge], "value").toString());
      } catch(DataException de) { }
    }
    return qdr;
  }

  public QDR getSliceQDR( int edge, int slice, int flags )
       throws EdgeOutOfRangeException, SliceOutOfRangeException{

    return constructSliceQDR(edge, slice);
  }
  
  /**
   * Builds a string with ";layerName:memberName" for each layer. Column slice 0, with its single
   * layer, gives ";Dimension1:" followed by that column's label.
   */
  protected QDR constructSliceQDR(int edge, int slice) {
   
    String layerName = null;
    String memberName = null;
    String result = "";
    
    int layerCount = 0;   
    try {
      // If the layer count cannot be read it stays 0, the loop never runs, and the QDR gets an
      // empty string.
      layerCount = getLayerCount(edge);
    } catch(DataException de) { }
    
      for(int layer = 0; layer < layerCount; layer++) {
         try {
            layerName = getLayerMetadata(edge, layer, "dimLongName").toString();
          } catch(DataException de) {
            layerName = "";
          }
         try {
            memberName = getMemberMetadata(edge, layer, slice, "longName").toString();
          } catch(DataException de) {
            memberName = "";
          }
         // Every pair, the first included, is preceded by a semicolon, and a failed lookup leaves
         // an empty name on that side of the colon.
         result = new StringBuffer().append(result).append(";").append(layerName.toString()).append(":").append(memberName.toString()).toString();
     } 
     
     return new QDR(null, result);
     
  }

}

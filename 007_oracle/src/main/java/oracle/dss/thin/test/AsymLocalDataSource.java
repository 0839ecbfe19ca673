/*
 * Simulates a three-edge cube of 11 columns, 28 rows and 3 pages that answers both cube and
 * relational data-director calls from one object, since both create methods return this instance.
 * Cell values are built from the current page, row and column. A per-row fetched flag array lets
 * doLazyDataFetch, isFetched and forceFetch mimic progressive loading. The page edge carries a
 * small hierarchy: members A and B, with B holding C and D. It is walked through hPos arrays tied
 * to currentPage, and an outline mode inserts a header row before each group of four data rows. A
 * single registered listener receives availability and change events, so addDataDirectorListener
 * must run before changeEdgeCurrentHPos or setOutline.
 */
package oracle.dss.thin.test;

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
import oracle.dss.util.WaitData;
import oracle.dss.util.WaitDataAvailableEvent;

public class AsymLocalDataSource extends DataAccessAdapter 
  implements 
    CubeDataDirector,
    CubeDataAccess,
    RelationalDataDirector,
    RelationalDataAccess,
   DataSource
                         
{ 
    /**
     * Every row starts marked fetched and m_maxFetchedRow starts at rowCount, so the first
     * doLazyDataFetch call resets to an unfetched state; labels are one-based, e.g. index 0 is
     * "Row 1".
     */
    public AsymLocalDataSource() {
        pageCount = 3;
        rowCount = ROWCOUNT;
        columnCount = 11;
        m_maxFetchedRow = rowCount;
        currentPage = 0;
        

        cellData = new Object[rowCount][columnCount];// contents of cells.
        for( int i = 0 ; i < rowCount ; i++ ) {
            for( int j = 0 ; j < columnCount ; j++ ) {
                cellData[i][j] = new Double(defaultData[i][j]);
             }
        }

        rowLabels = new String[rowCount];
        m_rowsFetched = new boolean[rowCount];
        for( int i = 0 ; i < rowCount ; i++ ) {
            rowLabels[i] = new StringBuffer("Row ").append((i+1)).toString();
            m_rowsFetched[i] = true;
        }

        columnLabels = new String[columnCount];
        for( int i = 0 ; i < columnCount ; i++ )
            columnLabels[i] = new StringBuffer("Column ").append((i+1)).toString();

        pageLabels = new String[pageCount];
        for( int i = 0 ; i < pageCount ; i++ )
            pageLabels[i] = new StringBuffer("Page ").append((i+1)).toString();
    }

    
    /**
     * Both director kinds are this same object, so paging, outline and fetch state are shared
     * between cube and relational clients.
     */
    public CubeDataDirector createCubeDataDirector() {
        return this;
    }

    public RelationalDataDirector createRelationalDataDirector() {
        return this;
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one, and the new listener is
     * told at once that view data is available.
     */
    public void addDataDirectorListener(DataDirectorListener dataListener) {
        listener = dataListener;
        dataListener.viewDataAvailable(
        new DataAvailableEvent(this,this));
    }

    public void removeDataDirectorListener(DataDirectorListener dataListener){ }

    /**
     * Builds a fresh instance through the constructor, so the copy starts on page 0, outside
     * outline mode, with all rows fetched and no listener.
     */
    public Object clone() { return new AsymLocalDataSource(); } 

    public DataMap getDataMap() {
        return new DataMap("");
   } 

    public MetadataMap getMetadataMap(int edge, int layer ) 
        throws EdgeOutOfRangeException, LayerOutOfRangeException { 
        return new MetadataMap((String)null);
    }

    /**
     * Edge 0 is columns and edge 1 rows; every other value, negative ones included, gets the page
     * count. In outline mode each group of four rows gains a header row: 5*(28/4) = 35.
     */
    public int getEdgeExtent(int edge) throws EdgeOutOfRangeException {
        switch( edge ) {
        case 0: 
            return columnCount;
        case 1: 
            if (outline)
                return 5*(rowCount/4);
            else
                return rowCount;
        default:
            return pageCount;
        }
    }

    /**
     * Each call advances the fetched frontier by half the remaining rows and marks rows
     * 0..frontier fetched; once the frontier reaches the last row, the next call clears
     * everything. From the reset value -1 the frontier goes 13, 20, 24, 26, 27, then back to -1.
     * Any exception, including one from the listener, is swallowed.
     */
    public void doLazyDataFetch() {
        try {
            // At or past the last index, 27, the cycle restarts; the constructor's value of 28
            // lands here too.
            if( m_maxFetchedRow >= (rowCount-1) ) {
                m_maxFetchedRow = -1;
                for (int i=0;i<rowCount;++i)
                    m_rowsFetched[i]=false;
            }
            else {
                // Integer halving of the gap: from 13, (28-13)/2 = 7 gives 20.
                m_maxFetchedRow += ( (rowCount-m_maxFetchedRow) /2 );
                for (int i=0;i<=m_maxFetchedRow;++i)
                    m_rowsFetched[i]=true;
            }
            
            // The listener, if any, gets a WaitDataAvailableEvent after every reset or advance.
            if (listener!=null) {
                listener.waitDataAvailable( new WaitDataAvailableEvent(this) );
            }
            
        } catch (Exception re) {}
    }
    
    /**
     * Slice arrays are read as {column, row, page}, and a coordinate is checked only when both
     * arrays reach it. Null or empty arrays return false and out-of-range indexes throw. The
     * result is false when any row from start to end is unfetched; the page coordinate is only
     * range-checked.
     */
    public boolean isFetched( int[] startSlice, int[] endSlice) 
                              throws SliceOutOfRangeException {
        boolean result=true;
        if( (startSlice==null) || (endSlice==null) )
            return false;

        if( (startSlice.length<1) || (endSlice.length<1) )
            return false;
          
        if( (startSlice[0]<0) ||(startSlice[0]>=columnCount) )
            throw new SliceOutOfRangeException(startSlice[0],columnCount-1);
        
        if( (endSlice[0]<0) ||(endSlice[0]>=columnCount) )
            throw new SliceOutOfRangeException(endSlice[0],columnCount-1);
        
        if( (startSlice.length>=2) && (endSlice.length>=2) ) {
            if( (startSlice[1]<0) || (startSlice[1]>=rowCount) )
                throw new SliceOutOfRangeException(startSlice[1],rowCount-1);
            
            if( (endSlice[1]<0) || (endSlice[1]>=rowCount) )
                throw new SliceOutOfRangeException(endSlice[1],rowCount-1);

            // If startSlice[1] exceeds endSlice[1], the loop runs zero times and the range counts
            // as fetched.
            for( int i=startSlice[1]; i<=endSlice[1]; i++ ) {
                if (m_rowsFetched[i]==false) {
                    result=false;
                    break;
                }
            }
            
        }

        if( (startSlice.length>=3) && (endSlice.length>=3) ) {
            if( (startSlice[2]<0) || (startSlice[2]>=pageCount) )
                throw new SliceOutOfRangeException(startSlice[2],pageCount-1);
            
            if( (endSlice[2]<0) || (endSlice[2]>=pageCount) )
                throw new SliceOutOfRangeException(endSlice[2],pageCount-1);
        }

        return result;
    }

    /**
     * Validates like isFetched, then marks the requested rows fetched whatever the lazy progress,
     * and returns true.
     */
    public boolean forceFetch( int[] startSlice, int[] endSlice) 
                              throws SliceOutOfRangeException {
        
        if( (startSlice==null) || (endSlice==null) )
            return false;

        if( (startSlice.length<1) || (endSlice.length<1) )
            return false;
          
        if( (startSlice[0]<0) ||(startSlice[0]>=columnCount) )
            throw new SliceOutOfRangeException(startSlice[0],columnCount-1);
        
        if( (endSlice[0]<0) ||(endSlice[0]>=columnCount) )
            throw new SliceOutOfRangeException(endSlice[0],columnCount-1);
        
        if( (startSlice.length>=2) && (endSlice.length>=2) ) {
            if( (startSlice[1]<0) || (startSlice[1]>=rowCount) )
                throw new SliceOutOfRangeException(startSlice[1],rowCount-1);
            
            if( (endSlice[1]<0) || (endSlice[1]>=rowCount) )
                throw new SliceOutOfRangeException(endSlice[1],rowCount-1);

            for( int i=startSlice[1]; i<=endSlice[1]; i++ ) {
                m_rowsFetched[i]=true;
            }
            // Sets the frontier one past the requested end so the next doLazyDataFetch continues
            // from there. Ending at row 5 gives 6, and the next call advances to 6 + (28-6)/2 =
            // 17. Ending at 26 or 27 gives 27 or 28, which makes the next lazy call reset.
            m_maxFetchedRow = endSlice[1]+1;
        }
            
        if( (startSlice.length>=3) && (endSlice.length>=3) ) {
            if( (startSlice[2]<0) || (startSlice[2]>=pageCount) )
                throw new SliceOutOfRangeException(startSlice[2],pageCount-1);
            
            if( (endSlice[2]<0) || (endSlice[2]>=pageCount) )
                throw new SliceOutOfRangeException(endSlice[2],pageCount-1);
        }

        return true;
    }

    /**
     * Returns a string built from the current page, row and column, e.g. page 1, row 3, column 2
     * gives "P1Test 3,2". In outline mode the row in the string is the translated data row. A row
     * whose fetched flag is false yields a WaitData placeholder.
     */
    public Object getValue(int aRow, int aColumn, String flags ) 
        throws RowOutOfRangeException, ColumnOutOfRangeException {
        // outline related config
        if( outline ) {
            // map the outline row back to a data row.
            aRow = translateOutlineIndex(aRow);
        }
        
        // test fetch simulation methods.
        try {
            if( (aRow < 0) || (aRow >= getEdgeExtent(1)) )
                throw new RowOutOfRangeException(aRow,rowCount);
            
            if( (aColumn < 0) || (aColumn >= getEdgeExtent(0)) )
                throw new ColumnOutOfRangeException(aColumn,columnCount);
              
            if( m_rowsFetched[aRow] == false ) {
                return new WaitData("waiting for data...");
            }
        }catch( Exception re ) {}

        // emulate dynamic data.
        String s = new StringBuffer("P").append(currentPage).append
            ("Test ").append(Long.toString(aRow)).append(",").
                  append(Long.toString(aColumn)).toString();
        return s;
        
    }

    /**
     * Writes into cellData using plain data-row bounds with no outline translation, so indexes
     * range over 0..27 and 0..10.
     */
    public boolean setValue(Object aValue, int aRow, int aColumn, String flags )
        throws RowOutOfRangeException, ColumnOutOfRangeException {
           
        if( (aRow < 0) || (aRow >= rowCount) )
            throw new RowOutOfRangeException(aRow,rowCount);
        
        if( (aColumn < 0) || (aColumn >= columnCount) )
            throw new ColumnOutOfRangeException(aColumn,columnCount);
        
        cellData[aRow][aColumn] = aValue;
        return true;
    }
    
// Data Director Methods:
   public Object getSliceLabel(int edge, 
                               int slice,
                               String labelType)
   throws EdgeOutOfRangeException, SliceOutOfRangeException {
       // Slice indexes are plain data positions on every edge, rows in outline mode included, so
       // row slices stay limited to 0..27.
       switch( edge ) {
       case 0: // columns
           if( (slice < 0 ) || (slice >= columnCount) ) {
               throw new SliceOutOfRangeException(slice,columnCount);
           }
           
           return columnLabels[slice];
           
       case 1: // rows
           if( (slice < 0) || (slice >= rowCount) ) { 
               throw new SliceOutOfRangeException(slice,rowCount); 
           }
           
           return rowLabels[slice];
           
       default: // pages
           if( (slice < 0) || (slice >= pageCount) ) {
               throw new SliceOutOfRangeException(slice,pageCount);
           }
           
           return pageLabels[slice];
       }
   }

    /**
     * Ignores the edge and reports the page index 0..2 for any edge.
     */
    public int getEdgeCurrentSlice(int edge) 
        throws EdgeOutOfRangeException {  
        return currentPage;
     }

    // simple hierarchical paging on the page edge:
    // currentPage 0, 1 and 2 correspond to hPos (0,-1), (1,0) and (1,1).
   public int[] getEdgeCurrentHPos(int edge) throws EdgeOutOfRangeException {
       if( edge!=2 ) 
           return null;

       //simple state switch - use the currentPage to decipher current state.
       switch (currentPage) {
           case 0: return new int[] {0,-1};
           case 1: return new int[] {1,0};
           case 2: return new int[] {1,1};
           default: return null;
       }
   }

   /**
    * Ignores currHPos and steps from currentPage, returning null at the last page; edges other
    * than the page edge also get null.
    */
   public int[] getNextHPos(int edge, int[] currHPos) 
       throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException {
       if( edge!=2 ) 
           return null;
       

       switch (currentPage) {
           case 0: return new int[] {1,0};
           case 1: return new int[] {1,1};
           default:
           case 2: return null;
       }
   }

   /**
    * Mirror of getNextHPos: null on page 0, otherwise the hPos of the previous page.
    */
   public int[] getPrevHPos(int edge, int[] currHPos) 
       throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException {
       if( edge!=2 ) 
           return null;

       switch (currentPage) {
           default:
           case 0: return null;
           case 1: return new int[] {0,-1};
           case 2: return new int[] {1,0};
       }
   }

   public int[] getFirstHPos(int edge) throws EdgeOutOfRangeException { 
       return (edge==2)?new int[] {0,-1}:null;
   }

   public int[] getLastHPos(int edge) throws EdgeOutOfRangeException {
       return (edge==2)?new int[] {1,1}:null;
   }

   /**
    * hPos[0] picks the outer member: 0 is A, anything else B. With maxLayerSpecified 0 only the
    * outer layer is given, so B opens on its first child, page 1. Otherwise hPos[1] equal to 1
    * selects page 2 and any other inner value page 1. Other edges return false without notifying
    * anyone.
    */
   public boolean changeEdgeCurrentHPos( int edge, int[] hPos, int maxLayerSpecified )
       throws EdgeOutOfRangeException,
              LayerOutOfRangeException,
              SliceOutOfRangeException, DataDirectorException {
       if( edge!=2 ) 
           return false;

       if( maxLayerSpecified==0) {
           if (hPos[0]==0)
               currentPage=0;
           else
               currentPage=1;
       }
       else {
           if( hPos[0]==0) {
                   currentPage=0;
           }
           else { 
               if( hPos[1]==1 )
                   currentPage=2;
               else
                   currentPage=1;
           }
       }

       // The listener is dereferenced without a null check, so one must already be registered.
       listener.viewDataChanged( new DataChangedEvent(this, this, true, false, false, true) );

       return true;
   }
   
    

    /**
     * constructSliceQDR also uses this count as the number of layers to describe for a slice.
     */
    public int getSliceMemberCount(int edge, int slice)
        throws EdgeOutOfRangeException, SliceOutOfRangeException {
        // columns have 3 members, rows 2;
        // pages have 1 for slice 0, otherwise 2.
        if( (edge<0) || (edge>2) )
            throw new EdgeOutOfRangeException(edge,3);
        
        if( edge == 0 )
            return 3;
        if( edge==1) // rows
            return 2;
        
        // otherwise the edge is pages.
        if( slice == 0 ) {
            return 1;
        } else
            return 2;
    }

    public int getLayerCount(int edge) throws EdgeOutOfRangeException {
        // columns have 3 layers, everything else 2.
        switch( edge ) {
        case 0: return 3; // columns.
        case 1: return 2; // rows.
        case 2: return 2; //pages.
        }

        // Edges outside 0..2 also report 2 rather than throwing.
        return 2;
    }

    /**
     * For columns and rows the layer metadata is the member id at slice 0, e.g. edge 0, layer 1
     * gives "0,1,0"; metadataType is ignored on every edge.
     */
    public Object getLayerMetadata(int edge, int layer, String metadataType)
   throws EdgeOutOfRangeException, LayerOutOfRangeException {
        // pages exhibits special behavior.

    if( edge==2 ) {
        if( layer==0 )
            return "OuterLayer";
        else
            return "InnerLayer";
    }


       try {
           //use member metadata from the slice with zero.
           return getMemberMetadata(edge,layer,0, " "); //no metadataType check required.
    } catch (SliceOutOfRangeException e) {
           return null;
    }
        

    }
        
    /**
     * In outline mode a row member reports depth 2, the row member count, which makes
     * constructSliceQDR jump from layer 0 straight to layer 2; everything else has depth 1.
     */
    public int getMemberDepth(int edge, int layer, int slice) 
        throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException {
       if( outline ) {
           if( edge==1 )
              return getSliceMemberCount(edge,slice);
       }
       
       return 1;
    }

    // number of slices spanned by the member at the given slice.
    public int getMemberExtent(int edge,
                               int layer, 
                               int slice) 
               throws EdgeOutOfRangeException,
                      LayerOutOfRangeException,
                      SliceOutOfRangeException {
        if( outline ) {
            if( edge==1 ) {
            return 1;
        }
        }
        // members span multiple slices: depends upon the layer.
        // rows are more shallow than columns.
        if( edge == 0 ) { // columns
            // Column layer 0 splits at slice 6 into members 0..5 and 6..10. Layer 1 forms the
            // groups {0,1}, {2}, {3,4,5}, {6,7} and {8,9,10}, matching getMemberStartSlice.
            switch( layer ) {
            case 0:
                return (slice<6)?6:5;

            case 1:
                switch( slice ) {
                case 0: return 2;
                case 1: return 2;
                case 2: return 1;
                case 3: return 3;
                case 4: return 3;
                case 5: return 3;
                case 6: return 2;
                case 7: return 2;
                case 8: return 3;
                case 9: return 3;
                case 10: return 3;
                default: return 3;
                }

            case 2:
                return 1;
            }
        } else {
            // Every edge other than columns, pages included, uses the row shape: layer-0 members
            // span four slices, deeper layers one.
            switch( layer ) {
            case 0:
                return 4;
            case 1:
                return 1;
            case 2:
            case 3:
            case 4:
            default:
                return 1;
            }
        }

        // for nonsense cases.
        return 1;
    }

   /**
    * Must agree with getMemberExtent, since start plus extent gives the member's span. Column
    * layer 1, slice 9 starts at 8 and spans 3, covering 8..10. Row layer 0, slice 13 starts at
    * (13/4)*4 = 12 and covers 12..15.
    */
   public int getMemberStartSlice(int edge, 
                                  int layer, 
                                  int slice) 
               throws EdgeOutOfRangeException, 
                      LayerOutOfRangeException,
                      SliceOutOfRangeException {
       //start slices of the members.
       if( outline ) {
           if( edge==1 )
              return slice;
       }

       //simulation of child versus parent member slices.

       // members span multiple slices: depends upon the layer.
       // rows are more shallow than columns.
       if( edge == 0 ) { // columns
           switch( layer ) {
           case 0:
               return (slice<6)?0x00:0x06;

           case 1:
               switch( slice ) {
               case 0: return 0x00;
               case 1: return 0x00;
               case 2: return 0x02;
               case 3: return 0x03;
               case 4: return 0x03;
               case 5: return 0x03;
               case 6: return 0x06;
               case 7: return 0x06;
               case 8: return 0x08;
               case 9: return 0x08;
               case 10: return 0x08;
               default: return 0x08;
               }

           case 2:
               return slice;
           }
       } else {
           switch( layer ) {
           case 0:
               return (slice/4)*4;
           case 1:
           default:
               return slice;
           }
       }

       // for nonsense cases return slice
       return slice;
   }
 
// metadataType is "longName", etc.
// In this case every slice of every member has the metadata id
// of edge, memberLayer, slice!
    public Object getMemberMetadata(int edge, 
                                         int layer, 
                                         int slice, 
                                         String metadataType ) 
          throws EdgeOutOfRangeException,
                 LayerOutOfRangeException,
                 SliceOutOfRangeException
    { 
        // The outline translation applies on every edge, not just rows; e.g. edge 1, layer 0,
        // slice 6 in outline mode becomes data row 4 and yields "1,0,4". metadataType must be
        // non-null, since equals is called on it.
        if( outline )
            slice = translateOutlineIndex(slice);

        // drill state and hierarchy level are always 0.
        if( metadataType.equals("drillState") || metadataType.equals("hierLevel") ) {
            return new Integer(0);
        }

        return new StringBuffer(Integer.toString(edge)).append(",").
                               append(Integer.toString(layer)).append(",").
                               append(Long.toString(slice)).toString();
    }

   
// SiblingCount specifies the number of hierarchical siblings at a 
// given hierarchical level.

    public int getMemberSiblingCount(int edge, 
                                     int[] hPos, 
                                     int memberLayer)
      throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException {
        // Only the page edge has a hierarchy: two outer members, and two inner ones under B
        // (hPos[0] not 0), while A has none.
        if( edge!=2 )
            return 0;

        switch( memberLayer ) {
        case 0:
            return 2;
        case 1:
            return (hPos[0]==0)?0:2;
        default:
            return 0;
        }
    }

   /**
    * Names page-edge members: A and B on the outer layer, and C and D on the inner layer under B.
    * Under A (hPos[0] equal to 0) the inner lookup returns "AA" for any index. Every other
    * combination returns "Z". hPos is read only when an inner-layer name is needed.
    */
   public Object getMemberMetadata(int edge, int[] hPos, int memberLayer, int memberIndex, String metadataType)
     throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException {
       if( edge!=2 )
           return "Z";
       
       switch( memberLayer ) { 
       case 0:
           switch( memberIndex ) {
           case 0: return "A";
           case 1: return "B";
           default:break;
           } 
           // other indexes continue with the inner layer members
       case 1:
           if( hPos[0] == 0 ) { 
               return "AA";
           } 
           // (1,i1)
           switch( memberIndex ) {
           case 0: return "C";
           case 1: return "D";
           default:break;
           } 
           break;
       default:
           return "Z";
       }
       return "Z";
   }

   /**
    * Three edges: 0 columns, 1 rows, 2 pages.
    */
   public int getEdgeCount() {
       return 3;
   }


   public boolean drillOK(int edge, 
                          int layer, 
                          int slice, 
                          int memberIndex) 
       throws EdgeOutOfRangeException,
              LayerOutOfRangeException,
              SliceOutOfRangeException,
              DataDirectorException { 
       return true; // all members are drillable.
    }

   /**
    * memberIndex is ignored; the QDR depends only on edge and slice.
    */
   public QDR getSliceQDR( int edge,
                           int slice,
                           int memberIndex )
       throws EdgeOutOfRangeException,
              SliceOutOfRangeException {
       return constructSliceQDR(edge,slice);
   }

   /**
    * Builds a "layer:member" pair per layer, joins the pairs with ";" and wraps the result in a
    * QDR keyed "MEASURE". Column layer 1 and row layer 0 are named MEASURE; other layers take
    * their layer metadata. Each member name comes from the member's start slice. E.g. columns,
    * slice 4, outline off: "0,0,0:0,0,0;MEASURE:0,1,3;0,2,0:0,2,4".
    */
   protected QDR constructSliceQDR(int edge, int slice) {
       String layerName = null;
       String memberName = null;
       String result = null;
       int layerCount = 0;

       // An edge outside 0..2 leaves layerCount at 0, so no pairs are added and the QDR gets a
       // null result string.
       try { layerCount = getSliceMemberCount(edge,slice);
       }catch(DataException de) { }

       // create the content:
       int absLayer=0;
       // absLayer is kept apart from i because it advances by member depth, which is 2 for rows in
       // outline mode.
       for (int i=0;i<layerCount;i++) { 
           if ((((edge==0) && (absLayer==1)) ||  ((edge==1) && (absLayer==0)))) {
               layerName="MEASURE";
           }
           else { 
               try {
                   layerName = getLayerMetadata(edge, absLayer, "dimLongName").toString();
               }catch(DataException de) { 
                   layerName=""; 
               }
           }
           
           try {
               int memberStartSlice = getMemberStartSlice( edge, absLayer, slice );
               memberName = getMemberMetadata( edge, absLayer, memberStartSlice, "longName" ).toString();
           }catch(DataException de) { 
               memberName=""; 
           }
           
           if( result != null)
               result = new StringBuffer(result).append(";").append(layerName.toString()).append(":").append(memberName.toString()).toString();
           else 
               result = new StringBuffer(layerName.toString()).append(":").append(memberName.toString()).toString();

           // need member depth.
           try { absLayer += getMemberDepth(edge, absLayer, slice);
           }catch(DataException de) {}
       }
       QDR qdr = new QDR("MEASURE",result);
       return qdr;
   }

   /**
    * Column layer 1 and row layer 0 are MEASURE, other column and row layers use their layer
    * metadata, and any other edge leaves the name null; memberLabel is ignored.
    */
   public QDR getLayerQDR(int edge, int layer, int memberLabel)
       throws EdgeOutOfRangeException, LayerOutOfRangeException {

       String layerName = null;

       switch (edge) {
       case 0:
           if (layer==1) {
               layerName="MEASURE";
           }
           else {
               layerName = getLayerMetadata( edge, layer, "dimLongName" ).toString();
           }
           break;
       case 1:
           if (layer==0) {
               layerName="MEASURE";
           }
           else {
               layerName = getLayerMetadata( edge, layer, "dimLongName" ).toString();
           }
           
       }
       QDR qdr = new QDR("MEASURE",layerName,(String)null);
       return qdr;
   }

    /**
     * Only column layer 1, the measure layer, gets a QDR, naming the member at its start slice:
     * slice 4 starts at 3, giving "0,1,3". Everything else returns null.
     */
    public QDR getMemberQDR(int edge, int layer, int slice, int memberLabel)
       throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException {
        //limit to columns
        if ((edge==0) && (layer==1)) {
            QDR qdr = new QDR("MEASURE","MEASURE", (String)getMemberMetadata(0,1,getMemberStartSlice(0,1,slice)," ")); 
            return qdr;
        }
        else
           return null;
    }

    /**
     * Switching changes the row extent between 28 and 35 and turns on index translation in
     * getValue and getMemberMetadata, so the listener is told to refresh everything; a listener
     * must already be registered.
     */
    public void setOutline(boolean outline) throws DataDirectorException {
               
        this.outline = outline;

        // Need to refresh the whole table.
        listener.viewDataChanged( new DataChangedEvent(this, this, true, true, true, true) );
    }

    public boolean isOutline() {
        return this.outline;
    }
     
    /**
     * In outline mode every fifth row, starting at 0, is a header at layer 0, and the four after
     * it are layer 1: slice 10 gives 0, slice 11 gives 1.
     */
    public int getSliceOutlineLayer(int edge, int slice)
        throws EdgeOutOfRangeException, SliceOutOfRangeException {
        if( outline )
            if( edge == 1 )
                return (slice % 5)==0?0:1;
        
        return 0;
    }
    
    /**
     * Maps an outline row to its data row. Header row 5k and its first child 5k+1 both map to 4k,
     * and row 5k+j maps to 4k+j-1 for j from 1 to 4. E.g. rows 5 and 6 give 4, 9 gives 7, and 34
     * gives 27.
     */
    private int translateOutlineIndex( int x ) { 
        if(x==0) 
            return 0; 
        return x-1-((x-1)/5); 
    }

   // metadata/data map support.
   public DataMap getSupportedDataMap() {
       // getValue ignores its flags argument, so both listed data types yield the same string.
       String[] supported = { "dataUnformatted", "dataFormatted" };
       return new DataMap(supported);
   }

   public MetadataMap getSupportedMetadataMap() {
       // getMemberMetadata answers drillState and hierLevel with Integer 0; the name types all
       // yield the "edge,layer,slice" id.
       String[] supported = { "longName", "mediumName", "shortName", "hierLevel", "drillState" };
       return new MetadataMap(supported);
   }

  public LayerMetadataMap getSupportedLayerMetadataMap() {
       String[] supported = { "dimLongName", "dimMediumName", "dimShortName" };
       return new LayerMetadataMap(supported);
  }

// Declarations
    
    protected long m_maxFetchedRow;
    /**
     * For each data row, whether it counts as fetched: getValue returns WaitData for false rows,
     * and isFetched scans ranges of it. m_maxFetchedRow above holds the lazy-fetch frontier, -1
     * after a reset and rowCount when built.
     */
    protected boolean[] m_rowsFetched;

    private int rowCount;
    private int columnCount;
    private int pageCount;
    /**
     * Page index 0..2, changed only by changeEdgeCurrentHPos and embedded in every value string.
     */
    private int currentPage;

    /**
     * Filled from defaultData as Double objects and overwritten by setValue.
     */
    private Object[][] cellData;
    private String[] rowLabels;
    private String[] columnLabels;
    private String[] pageLabels;

    /**
     * The single registered listener; null until addDataDirectorListener runs.
     */
    protected DataDirectorListener listener;

    /**
     * 28 is a multiple of four, so the four-row layer-0 groups cover the rows exactly in seven
     * groups, and outline mode adds seven header rows.
     */
    private static final int ROWCOUNT = 28; 

    /**
     * Source of cellData's initial values, shaped to the 28 by 11 grid.
     */
    private static final double[][] defaultData = new double[ROWCOUNT][11];

    /**
     * Package-private and false by default; setOutline changes it and also notifies the listener.
     */
    boolean outline = false;
    
}

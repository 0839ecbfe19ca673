/*
 * Presents a cube cursor's row, column and page edges as one flat table plus a page edge. The
 * inner RelCacheInfo is built on first use and walks the cube's dimensions once. It finds the edge
 * that carries the measure dimension. It moves the row and column edges' dimension layers into
 * leading relational columns and adds one further column per measure. Each relational row pairs
 * one column-edge slice with one row-edge slice, and a MeasureEdgeInfo folds the cube slices that
 * differ only by measure into one relational slice. The public accessors turn relational rows,
 * columns, layers and positions into cube coordinates through the layer and edge objects, then
 * read values and metadata from the cube cursor or the superclass; the QDR methods build
 * dimension/member sets from that translated metadata.
 */
package oracle.dss.dataSource.common;

import java.util.Hashtable;
import java.util.Vector;

import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;
import oracle.dss.util.RelationalDataAccess;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

/**
 * Relational column indexes are layer indexes on the column edge: the row edge's dimension layers
 * come first, then the column edge's, then one layer per measure index.
 */
public class RelationalQueryDataAccess extends QueryDataAccess implements RelationalDataAccess {

    /**
     * Compile-time switch for the QDR tracing; while it is false no DEBUG_QDR branch runs, so
     * writeQDR is never reached.
     */
    private static final boolean DEBUG_QDR = false;

    // Mapping of measure index to cube slice on the measure edge.
    private int[] meas2slice;

    //----------------------------------------------------------------
    // Constructors.
    //----------------------------------------------------------------
    public RelationalQueryDataAccess(CubeCursor dsc, RelationalQueryDataDirector dd, boolean ownChange) {
        // Only the cursor and director go to the superclass; the relational layout is built later,
        // on the first getCacheInfo call.
        super(dsc, dd);
    }

    public RelationalQueryDataAccess(QueryDataAccess da, boolean ownChange) {
        // Reuses the given accessor's cube cursor and builds a RelationalQueryDataDirector from
        // its director, so both views read the same cursor.
        this(da.getCubeCursor(), new RelationalQueryDataDirector(da.getDataDirector()), ownChange);
    }

    //----------------------------------------------------------------
    // RelationalDataAccess interface methods.
    //----------------------------------------------------------------
    public int getEdgeExtent(int edge)
        throws EdgeOutOfRangeException {
        // Extents are relational rather than cube sizes. The row edge reports the product of the
        // column-edge and row-edge extents, so 3 and 4 give 12 rows. The column edge reports
        // dimension layers plus measures. The page edge reports its distinct non-measure slices
        // when it holds the measure dimension. Any other edge throws.
        RelCacheInfo ci = getCacheInfo();
        if (edge == EDGE_ROW)
            return ci.getRowCount();
        else if (edge == EDGE_COLUMN)
            return ci.getColumnCount();
        else if (edge == EDGE_PAGE)
            return ci.getEdgeInfo(edge).getExtent();
        else
            throw new EdgeOutOfRangeException(edge, getEdgeCount());
    }

    public int getLayerCount(int edge)
        throws EdgeOutOfRangeException {

        // Edges past the page edge keep the cube's layer count. The row edge reports zero because
        // its dimension layers were moved onto the column edge, which counts them together with
        // one layer per measure.
        if (edge > EDGE_PAGE)
            return super.getLayerCount(edge);

        RelCacheInfo ci = getCacheInfo();
        return ci.getLayerCount(edge);
    }

    public int[] getMemberHPos(int edge, int layer, int slice)
        throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException {

        RelCacheInfo ci = getCacheInfo();

        // Verify that the slice is a valid row, column or page in the
        // relational cache.
        //
        EdgeInfo ei = ci.checkEdgeInfo(edge);
        // Validates the edge and turns the relational slice into the first cube slice recorded for
        // it; on a measure edge row2slice picks that slice, and elsewhere the number is unchanged.
        slice = ei.getCubeSlice(slice);

        // Build up the hierarchical position.
        //
        int[] cubeHPos = super.getMemberHPos(edge,
                                                    super.getLayerCount(edge) - 1,
                                                    slice);

        // The relational position has one entry per relational layer up to the requested one. A
        // measure layer gets 0, and any other layer copies the cube entry at the shifted depth, so
        // with the measure at cube layer 1, relational depth 1 reads cubeHPos[2].
        int[] relHPos = new int[layer + 1];
        for (int depth = 0; depth <= layer; depth++ ) {
            if (ci.isMeasureLayer(edge, depth))
                relHPos[depth] = 0;
            else
                relHPos[depth] = cubeHPos[ei.getLayer(depth)];
        }

        return relHPos;
    }

    public int[] getNextHPos(int edge, int[] hPos)
        throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException {
        // The position is flattened to its relational slice through its deepest entry. The last
        // slice has no successor, so null is returned; otherwise the next slice is expanded back
        // to a full-depth position.
        int absolute = getSliceFromHPos(edge, hPos, hPos.length - 1);
        if ( absolute == getEdgeExtent(edge) - 1 )
            return null;
        return getMemberHPos(edge, getLayerCount(edge) - 1, absolute+1);
    }

    public int[] getPrevHPos(int edge, int[] hPos)
        throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException {
        // Mirror of getNextHPos: slice 0 has no predecessor, and any other slice steps back by
        // one.
        int absolute = getSliceFromHPos(edge, hPos, hPos.length - 1);
        if ( absolute == 0 )
            return null;
        return getMemberHPos(edge, getLayerCount(edge) - 1, absolute-1);
    }

    public int getMemberSiblingCount(int edge, int[] hPos, int memberLayer)
        throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException {

        // Any measure layer has as many members as there are rows
        // in the relational cache.
        //
        if (edge == EDGE_ROW)
            return 0;

        // Past the row-edge shortcut, a measure layer counts one sibling per relational row. A
        // dimension layer is shifted past the measure layer, the position is rebuilt in cube
        // terms, and the superclass counts siblings there.
        RelCacheInfo ci = getCacheInfo();
        if (ci.isMeasureLayer(edge, memberLayer))
            return ci.getRowCount();

        // Any layer offset by the measure layer needs to be adjusted.
        // Then map the offset to a valid layer in the base class.
        //
        memberLayer = ci.checkEdgeInfo(edge).getLayer(memberLayer);
        int[] cubeHPos = getCubeHPos(edge, hPos);
        return super.getMemberSiblingCount(edge, cubeHPos, memberLayer);
    }

    /**
     * Returns the relational slice for a position, or -1 after a layer or slice range error has
     * been passed to the query's error handler.
     */
    protected int getSliceFromHPos(int edge, int[] hPos, int maxLayer)
        throws EdgeOutOfRangeException {

        {
            try {
                RelCacheInfo ci = getCacheInfo();
                int[] cubeHPos = getCubeHPos(edge, hPos);

                // Trailing measure layers are skipped so the slice is resolved from the deepest
                // dimension layer; layer 0 is kept even when it is a measure. A dimension layer is
                // then shifted to its cube depth.
                while (maxLayer > 0) {
                    if (ci.isMeasureLayer(edge, maxLayer))
                        maxLayer--;
                    else
                        break;
                }

                if (!(ci.isMeasureLayer(edge, maxLayer)))
                    maxLayer = ci.checkEdgeInfo(edge).getLayer(maxLayer);

                // The cube slice is folded back to its relational row, so every measure variant of
                // one row yields the same number.
                int slice = super.getSliceFromHPos(edge, cubeHPos, maxLayer);
                return ci.checkEdgeInfo(edge).getRelSlice(slice);
            } catch (SliceOutOfRangeException e) {
                getCubeCursor().getQuery().getErrorHandler().error(e,
                                                       getClass().getName(),
                                                       "getSliceFromHPos");
            } catch (LayerOutOfRangeException dre) {
                getCubeCursor().getQuery().getErrorHandler().error(dre,
                                                       getClass().getName(),
                                                       "getQDR");
            }
            return -1;
        }

    }

    public Object getMemberMetadata(int edge, int[] hPos, int memberLayer, int hIndex, String type)
        throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException {

        // Only page-edge members are resolved by position; every other edge gets the fixed
        // placeholder string.
        if (edge != EDGE_PAGE)
            return "????";

        //----------------------------------------------------------------
        // Any measure layer is accessed directly on the cube.
        //----------------------------------------------------------------
        RelCacheInfo ci = getCacheInfo();
        if (ci.isMeasureLayer(edge, memberLayer)) {
            MeasureLayerInfo mli = ci.getMeasureLayerInfo(edge, memberLayer);
            // A measure layer's members are cube values, so each name type reads the unformatted
            // value.
            if (type.equals("value") || type.equals("mediumName") || type.equals("longName"))
                type = "dataUnformatted";
            else if (type.equals("shortName"))
                type = "dataUnformatted";

            // The page coordinate comes from the position, while hIndex picks both the row and the
            // column. With a column extent of 3, hIndex 7 reads column-edge slot 1 and row-edge
            // slot 2. A row or column outside the cube yields an empty string.
            int page = getSliceFromHPos(edge, hPos, memberLayer);
            try {
                return getCubeCursor().getValue(mli.getCubePage(page),
                                   mli.getCubeRow(hIndex),
                                   mli.getCubeCol(hIndex),
                                   type);
            } catch (RowOutOfRangeException rre) {
                return "";
            } catch (ColumnOutOfRangeException cre) {
                return "";
            }
        }

        //----------------------------------------------------------------
        // Otherwise, get the actual member metadata.
        //----------------------------------------------------------------
        int[] cubeHPos = getCubeHPos(edge, hPos);
        // A dimension layer is shifted to its cube depth, and the rebuilt cube position is handed
        // to the superclass.
        memberLayer = ci.getEdgeInfo(edge).getLayer(memberLayer);

        return super.getMemberMetadata(edge, cubeHPos, memberLayer, hIndex, type);
    }

    public Object getValue(int row, int col, String type)
        throws RowOutOfRangeException, ColumnOutOfRangeException {

        // Every cell reports sort group 0, before any bounds check is made.
        if (type.equals("dataGroupSort"))
            return new Integer(0);

        // Bounds come from the relational cache, not the cube: columns run over dimension layers
        // plus measures, and rows run over the product of the column and row edge extents.
        RelCacheInfo ci = getCacheInfo();

        //----------------------------------------------------------------
        // Verify that the row and column values are within the cache.
        //----------------------------------------------------------------
        if (col < 0 || col >= ci.getColumnCount())
            throw new ColumnOutOfRangeException(col, ci.getColumnCount());
        if (row < 0 || row >= ci.getRowCount())
            throw new RowOutOfRangeException(row, ci.getRowCount());

        //----------------------------------------------------------------
        // If the requested column corresponds to a measure, then the
        // value is gotten from the underlying cube.
        //----------------------------------------------------------------
        // If the measures edge is a row or column edge, then the
        // cube subsetting logic will get the correct value.
        //
        try {
            // The column index doubles as a layer index on the column edge, so the same layer
            // objects decide between a measure cell and a dimension cell.
            if (ci.isMeasureLayer(EDGE_COLUMN, col)) {
                MeasureLayerInfo mli = ci.getMeasureLayerInfo(EDGE_COLUMN, col);
                try {
                    // The cube page is the current relational page slice mapped back for this
                    // measure. The row index is split into a column-edge part (row modulo the
                    // column extent) and a row-edge part (row divided by it), and each part is
                    // mapped to the cube slice that holds this measure. With column extent 3, row
                    // 7 reads column slice 1 and row slice 2.
                    int page = getEdgeCurrentSlice(EDGE_PAGE);

                    // Get the value.
                    Object v = getCubeCursor().getValue(mli.getCubePage(page),
                                           mli.getCubeRow(row),
                                           mli.getCubeCol(row) , type);

                    return v;
                } catch (RowOutOfRangeException rre) {
                    return "";
                } catch (ColumnOutOfRangeException cre) {
                    return "";
                }
            }

            //----------------------------------------------------------------
            // Otherwise, get the member metadata for the indicated row
            //----------------------------------------------------------------
            else {
                // A dimension cell shows the member's name: data types are read as longName, and
                // the layer object turns the flat row into the cube slice on the dimension's own
                // edge.
                DimLayerInfo dli = ci.getDimLayerInfo(EDGE_COLUMN, col);

                if (type.equals("dataFormatted") || type.equals("dataUnformatted"))
                    type = "longName";
                try {
                    return super.getMemberMetadata(dli.getEdge(),
                                            dli.getLayer(),
                                            dli.getCubeSlice(row),
                                            type);
                } catch (SliceOutOfRangeException es) {
                    return "";
                }
            }
        } catch (EdgeOutOfRangeException e) {
            // Edge and layer errors, like slice, row and column errors above, become empty cells
            // rather than exceptions.
            return "";
        } catch (LayerOutOfRangeException el) {
            return "";
        }
    }

    public int getEdgeCurrentSlice(int edge)
        throws EdgeOutOfRangeException {

        // The cube's current slice is translated to its relational slice. On the measure edge this
        // collapses every measure variant to one row; elsewhere the number passes through. An edge
        // outside the three cached edges throws.
        int slice = super.getEdgeCurrentSlice(edge);
        RelCacheInfo ci = getCacheInfo();

        // Make sure that there is a valid relational slice to return.
        //
        return ci.checkEdgeInfo(edge).getRelSlice(slice);
    }

    protected int getCubeSlice(int edge, int slice)
        throws EdgeOutOfRangeException {
        // Inverse of the mapping in getEdgeCurrentSlice: a relational slice becomes the first cube
        // slice recorded for it.
        RelCacheInfo ci = getCacheInfo();

        // Make sure that there is a valid relational slice to return.
        //
        return ci.checkEdgeInfo(edge).getCubeSlice(slice);
    }

    public int getSliceMemberCount(int edge, int slice)
        throws EdgeOutOfRangeException, SliceOutOfRangeException {

        // Page slices keep the cube's own member count.
        if (edge == EDGE_PAGE)
            return super.getSliceMemberCount(edge, slice);

        // Any relational row or column corresponds to only
        // one dimension member.
        //
        return 1;
    }

    public Object getLayerMetadata(int edge, int dimension, String type)
        throws EdgeOutOfRangeException, LayerOutOfRangeException {

        if (edge > EDGE_PAGE)
            return super.getLayerMetadata(edge, dimension, type);

        // The row edge has no layers of its own, so every type returns the fixed label.
        if (edge == EDGE_ROW)
            return "Row";

        RelCacheInfo ci = getCacheInfo();
        // A measure layer stands for one measure member. Dimension-level types become the matching
        // member types, pivoting is reported as 0, and the measure's first cube slice supplies the
        // metadata. A dimName request therefore returns the measure's value, not the measure
        // dimension's name.
        if (ci.isMeasureLayer(edge, dimension)) {
            MeasureLayerInfo mli = ci.getMeasureLayerInfo(edge, dimension);
            if (type.equals("dimName"))
                type = "value";
            if (type.equals("dimShortName"))
                type = "shortName";
            if (type.equals("dimLongName"))
                type = "longName";
            if (type.equals("dimCanPivot"))
                return new Integer(0);
            try {
                return super.getMemberMetadata(mli.getEdge(),
                                        mli.getLayer(),
                                        mli.getSlice(),
                                        type);
            } catch (SliceOutOfRangeException e) {
                return "";
            }
        }

        // A dimension layer forwards to the cube edge and cube depth recorded when the layer was
        // created.
        DimLayerInfo dli = ci.getDimLayerInfo(edge, dimension);
        return super.getLayerMetadata(dli.getEdge(), dli.getLayer(), type);
    }

    public Object getMemberMetadata(int edge, int layer, int slice, String type)
        throws EdgeOutOfRangeException, SliceOutOfRangeException, LayerOutOfRangeException {

        if (edge == EDGE_PAGE) {
            RelCacheInfo ci = getCacheInfo();

            //----------------------------------------------------------------
            // Verify that the slice is valid on this edge.
            //----------------------------------------------------------------
            int bound = ci.getEdgeInfo(edge).getExtent();
            // Page slices are checked against the relational page extent, which is the count of
            // distinct non-measure slices when the page edge holds the measures.
            if (slice < 0 || slice >= bound)
                throw new SliceOutOfRangeException(slice, bound);

            //----------------------------------------------------------------
            // Measure values are read directly from the cube.
            //----------------------------------------------------------------
            if (ci.isMeasureLayer(edge, layer)) {
                // Name types read the unformatted cube value. The page comes from the current page
                // slice, not from the slice argument; the slice argument picks the cube row and
                // column through the modulo-and-division split.
                MeasureLayerInfo mli = ci.getMeasureLayerInfo(edge, layer);
                if (type.equals("value") || type.equals("mediumName") || type.equals("longName"))
                    type = "dataUnformatted";
                else if (type.equals("shortName"))
                    type = "dataUnformatted";
                try {
                    int page = getEdgeCurrentSlice(EDGE_PAGE);

                    // Get the value.
                    Object v = getCubeCursor().getValue(mli.getCubePage(page),
                                           mli.getCubeRow(slice),
                                           mli.getCubeCol(slice) , type);

                    return v;
                } catch (RowOutOfRangeException rre) {
                    return "";
                } catch (ColumnOutOfRangeException cre) {
                    return "";
                }
            }

            // A dimension page layer maps the page slice to its cube slice and reads the member
            // from the superclass.
            DimLayerInfo dli = ci.getDimLayerInfo(edge, layer);
            return super.getMemberMetadata(dli.getEdge(),
                                    dli.getLayer(),
                                    dli.getCubeSlice(slice),
                                    type);
        }

        // Outside the page edge, drillState is 0 for every member.
        if (type.equals("drillState")) {
            return new Integer(0);
        }

        // Column edge layers map onto either a measure member or a
        // dimension; any other edge gets the layer number back.
        //
        if (edge == EDGE_COLUMN) {
            RelCacheInfo ci = getCacheInfo();
            // A measure column's member is the measure member itself, read at the measure's first
            // cube slice.
            if (ci.isMeasureLayer(edge, layer)) {
                MeasureLayerInfo mli = ci.getMeasureLayerInfo(edge, layer);
                return super.getMemberMetadata(mli.getEdge(), mli.getLayer(), mli.getSlice(), type);
            } else {
                DimLayerInfo dli = ci.getDimLayerInfo(edge, layer);

                // getLayerMetadata calls --- getMemberMetadata and we do not want to expose the value of
                // a member when we ask for the name of the dimension.
                if (type.equals("value")) type = "dimName";
                if (type.equals("shortName")) type = "dimShortName";
                if (type.equals("longName")) type = "dimLongName";
                // The renamed type is read as layer metadata, so the column reports its
                // dimension's name rather than a member value.
                return super.getLayerMetadata(dli.getEdge(),
                                       dli.getLayer(),
                                       type);
            }
        }

        // Any other edge, the row edge included, answers with the layer number as text, so layer 2
        // gives "2".
        return Long.toString(layer);
    }

    public int getMemberStartSlice(int edge, int layer, int slice)
        throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException  {

        // On edges numbered below the page edge, each relational slice is its own single-member
        // span and starts at itself; the page edge and those past it ask the superclass.
        if (edge < EDGE_PAGE)
            return slice;

        return super.getMemberStartSlice(edge, layer, slice);
    }

    //-------------------------------------------------------------------------
    // Private or protected methods.
    //-------------------------------------------------------------------------

    protected int[] getCubeHPos(int edge, int[] hPos)
        throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException {

        // Turns a relational position into a full-depth cube position on the same edge.
        RelCacheInfo ci = getCacheInfo();
        EdgeInfo ei = ci.getEdgeInfo(edge);

        // For measure edge which corresponds to rows mapping
        // directly onto one and only one actual slice.
        //
        int[] cubeHPos;
        int hPosLayer;
        int measureLayer = -1;
        if (ci.isMeasureEdge(edge)) {
            // On a measure edge the cube position of the edge's current slice supplies the
            // defaults, including the measure layer's entry, which a relational position never
            // carries.
            cubeHPos = super.getMemberHPos(edge,
                                                  super.getLayerCount(edge) - 1,
                                                  super.getEdgeCurrentSlice(edge));
            measureLayer = ci.getMeasureLayer();
            // hPos fills the non-measure cube layers in order, so it holds at most one entry fewer
            // than the cube layer count.
            if (edge >= EDGE_PAGE) {
                // Each non-measure cube depth takes the next hPos entry. With measureLayer 1,
                // three cube layers and hPos {4, 7}, depth 0 writes cubeHPos[0] = 4, depth 1 is
                // skipped, and depth 2 writes cubeHPos[2] = 7.
                hPosLayer = 0;
                for (int depth = 0; depth < cubeHPos.length; depth++) {
                    if (depth != measureLayer && hPosLayer < hPos.length) {
                        cubeHPos[ei.getLayer(hPosLayer)] = hPos[hPosLayer];
                        hPosLayer++;
                    }
                }
                return cubeHPos;
            }
            else {
                // the third "dimension" member is irrelevant for rows or columns
                return cubeHPos;
            }
        }

        // For a dimension edge just build up the hierarchical position
        // from the hPos by offsetting to the correct layer.
        //
        cubeHPos = new int[super.getLayerCount(edge)];
        // Otherwise the position is copied into an array sized to the cube's layer count.
        // measureLayer is still -1 here, so no depth is skipped, and cube layers past the end of
        // hPos stay 0.
        for (int depth = 0; depth < hPos.length; depth++) {
            if (depth != measureLayer)
                cubeHPos[ei.getLayer(depth)] = hPos[depth];
        }

        return cubeHPos;
    }

    protected String getRelDimName(int edge, int layer)
        throws SliceOutOfRangeException, EdgeOutOfRangeException {

        // Edges past the page edge ask the cube for the layer's dimName. Cached edges return the
        // layer object's name, which for a measure layer is the measure dimension ID. Any
        // exception yields null.
        try {
            if (edge > EDGE_PAGE)
                return (String) super.getLayerMetadata(edge,
                                                layer,
                                                "dimName");

            RelCacheInfo ci = getCacheInfo();
            return ci.getLayerInfo(edge, layer).getDimName();

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Counts dimension layers only. The column edge counts the row and column edges' dimensions
     * together, the page edge counts its own, and the row edge counts zero; edges past the page
     * edge use the cube's layer count, or 0 on error.
     */
    protected int getRelDimCount(int edge) {
        if (edge > EDGE_PAGE) {
            try {
                return super.getLayerCount(edge);
            } catch (Exception ex) {
                return 0;
            }
        }
        RelCacheInfo ci = getCacheInfo();
        return ci.getDimensionCount(edge);
    }

    /**
     * Flags 0 searches forward from the layer after the given one, and any other flag searches
     * backward from the layer before it; the first non-measure layer's dimension name is returned.
     * With dimensions at layers 0 and 1 and measures at 2 and 3, both a forward search from 0 and
     * a backward search from 3 return layer 1's name. Null comes back when nothing is found, for a
     * negative forward start, or on any exception.
     */
    protected String findFirstDimension(int edge, int layer, int flags) {
        try {

            RelCacheInfo ci = getCacheInfo();
            if (flags == 0) {
                if (layer < 0)
                    return null;
                for (int i=layer+1; i<getLayerCount(edge); i++) {
                    if (!(ci.isMeasureLayer(edge, i))){
                            return ci.getLayerInfo(edge, i).getDimName();
                    }
                }
            } else {
                if (layer > getLayerCount(edge))
                    return null;
                for (int i=layer-1; i>=0; i--) {
                    if (!(ci.isMeasureLayer(edge, i)))
                        return ci.getLayerInfo(edge, i).getDimName();
                }
            }
        } catch (Exception e) {}
        return null;
    }



    //----------------------------------------------------------------
    // QDRDataAccess methods
    //----------------------------------------------------------------

    public QDR getValueQDR(int row, int column, int flags)
        throws RowOutOfRangeException, ColumnOutOfRangeException {
        // The row's QDR lists the row's members, and the column's dimName becomes the target: the
        // dimension name for a dimension column, or the measure's value for a measure column.
        // Errors go to the query's error handler, and the QDR built so far, possibly null, is
        // returned.
        QDR qdr = null;
        try {
            qdr = getSliceQDR(EDGE_ROW, row, flags);
            QDRMember target = new QDRMember((String)getLayerMetadata(EDGE_COLUMN, column, "dimName"));
            qdr.setTarget(target);
        } catch (EdgeOutOfRangeException ere) {
            getCubeCursor().getQuery().getErrorHandler().error(ere,
                                                   getClass().getName(),
                                                   "getValueQDR");
        } catch (SliceOutOfRangeException ire) {
            getCubeCursor().getQuery().getErrorHandler().error(ire,
                                                   getClass().getName(),
                                                   "getValueQDR");
        } catch (LayerOutOfRangeException dre) {
            getCubeCursor().getQuery().getErrorHandler().error(dre,
                                                   getClass().getName(),
                                                   "getValueQDR");
        }
        if (DEBUG_QDR) writeQDR("EXIT getValueQDR", qdr);
        return qdr;
    }

    public QDR getSliceQDR(int edge, int slice, int flags)
        throws EdgeOutOfRangeException, SliceOutOfRangeException {
        if (DEBUG_QDR) System.out.println("ENTER getSliceQDR");

        QDR qdr = null;
        // Column slices are column layers, so a column QDR is that layer's QDR, and a bad layer is
        // reported as a bad slice. A row QDR holds the row's member for each dimension column,
        // null for measure columns, and with flags 1 the current page's members too. The page case
        // uses the current page slice whatever slice is passed. Other edges return null.
        switch (edge) {
            case EDGE_COLUMN:
                try {
                    qdr = getLayerQDR(edge, slice, flags);
                } catch (LayerOutOfRangeException l) {
                    throw new SliceOutOfRangeException(slice, getLayerCount(edge));
                }
                break;
            case EDGE_ROW:
                qdr = new QDR();
                addEdgeToQDR(qdr, edge, slice);
                if (flags == 1)
                    addEdgeToQDR(qdr, EDGE_PAGE, getEdgeCurrentSlice(EDGE_PAGE));
                break;
            case EDGE_PAGE:
                qdr = new QDR();
                addEdgeToQDR(qdr, edge, getEdgeCurrentSlice(EDGE_PAGE));
                break;
        }

        if (DEBUG_QDR) writeQDR("EXIT getSliceQDR", qdr);

        return qdr;
    }

    public QDR getMemberQDR(int edge, int[] hPos, int memberLayer, int flags)
        throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException {
        if (DEBUG_QDR) System.out.println("ENTER getMemberQDR 1");

        QDR qdr = null;
        // On the column edge memberLayer names the column; on the row edge it is passed on as the
        // row number.
        switch (edge) {
            case EDGE_COLUMN:
                qdr = getLayerQDR(edge, memberLayer, flags);
                break;
            case EDGE_ROW:
                qdr = getSliceQDR(edge, memberLayer, flags);
                break;

            case EDGE_PAGE:
                // Builds the cache before the loop; the returned object is not needed.
                getCacheInfo();
                qdr = new QDR();

                // Each page layer from 0 through memberLayer is paired with its member's value as
                // text, read at that layer's entry of hPos; a null value stays a null member.
                for (int l = 0; l <= memberLayer; l++) {
                    Object member = getMemberMetadata(edge, hPos, l, hPos[l], "value");
                    if (member != null)
                        member = member.toString();
                    String layerName = (String) getLayerMetadata(edge, l, "dimName");
                    qdr.addDimMemberPair(layerName,(String) member);
                }
                break;
        }

        if (DEBUG_QDR) writeQDR("EXIT getMemberQDR 1", qdr);

        return qdr;

    }

    public QDR getMemberQDR(int edge, int layer, int slice, int flags)
        throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException {
        if (DEBUG_QDR) System.out.println("ENTER getMemberQDR 2");

        QDR qdr = null;
        // Same routing as the position-based overload, with layer standing in for memberLayer on
        // the row edge.
        switch (edge) {
            case EDGE_COLUMN:
                qdr = getLayerQDR(edge, layer, flags);
                break;
            case EDGE_ROW:
                qdr = getSliceQDR(edge, layer, flags);
                break;
            case EDGE_PAGE:
                getCacheInfo();
                qdr = new QDR();

                // Every page layer up to layer is read at the same page slice.
                for (int l = 0; l <= layer; l++) {
                    Object member = getMemberMetadata(edge, l, slice, "value");
                    if (member != null)
                        member = member.toString();
                    String layerName = (String) getLayerMetadata(edge, l, "dimName");
                    qdr.addDimMemberPair(layerName,(String) member);
                }
                break;
        }

        if (DEBUG_QDR) writeQDR("EXIT getMemberQDR 2", qdr);

        return qdr;
    }

    public QDR getLayerQDR(int edge, int layer, int flags)
        throws EdgeOutOfRangeException, LayerOutOfRangeException {
        if (DEBUG_QDR) System.out.println("ENTER getLayerQDR");

        QDR qdr = null;
        // A column or page layer becomes a QDR whose own pair is the layer's dimension with no
        // member fixed. With flags 1 a column layer also carries the current page's members. Other
        // edges return null.
        switch (edge) {
            case EDGE_COLUMN:
            case EDGE_PAGE:

                getCacheInfo();
                String layerName = (String) getLayerMetadata(edge, layer, "dimName");

                qdr = new QDR();
                try {
                    if (edge != EDGE_PAGE && flags == 1)
                        addEdgeToQDR(qdr, EDGE_PAGE, getEdgeCurrentSlice(EDGE_PAGE));
                } catch (SliceOutOfRangeException sre) {
                    getCubeCursor().getQuery().getErrorHandler().error(sre,
                                                           getClass().getName(),
                                                           "getLayerQDR");
                    qdr = null;
                }
                qdr.addDimMemberPair(layerName, (String) null);
                break;
        }

        if (DEBUG_QDR) writeQDR("EXIT getLayerQDR", qdr);

        return qdr;

    }

    private void addEdgeToQDR(QDR qdr, int edge, int index)
        throws EdgeOutOfRangeException, SliceOutOfRangeException {
        if (DEBUG_QDR) System.out.println("ENTER addEdgeToQDR");

        RelCacheInfo ci = getCacheInfo();
        try {
            // A page slice adds one dimension/member pair per page layer, with the member read
            // through that layer's position for the slice.
            if (edge == EDGE_PAGE) {
                for (int depth = 0; depth < getLayerCount(edge); depth++) {
                    if (ci.isMeasureLayer(edge,depth)) {
                        // really a measure, not a dimension
                        qdr.addDimMemberPair((String) getLayerMetadata(edge, depth, "dimName"),
                                getCubeCursor()._makeString(getMemberMetadata(edge, depth, index, "value")));
                    }
                    else {
                        int hPos[] = getMemberHPos(edge, depth, index);
                        Object member = getMemberMetadata(edge, hPos, depth, hPos[depth], "value");
                        if (member != null)
                            member = member.toString();
                        qdr.addDimMemberPair((String) getLayerMetadata(edge, depth, "dimName"), (String)member);
                    }
                }
            }
            else {
                // Any other edge is read as one relational row. Each column layer adds its
                // dimension, with a null member for a measure column and with the cell's value,
                // tagged with the column edge, for a dimension column. Row and column range errors
                // are dropped silently and leave the pairs added so far.
                for (int col = 0; col < getLayerCount(EDGE_COLUMN); col++) {
                    String layerName = (String) getLayerMetadata(EDGE_COLUMN, col, "dimName");
                    if (ci.isMeasureLayer(EDGE_COLUMN, col)) {
                        qdr.addDimMemberPair(layerName, (String) null);
                    }
                    else {

                        qdr.addDimMemberPair(layerName,
                                      new QDRMember(EDGE_COLUMN,
                                      getValue(index,col,"value").toString()));
                    }
                }
            }
        } catch (SliceOutOfRangeException ire) {
            getCubeCursor().getQuery().getErrorHandler().error(ire,
                                                   getClass().getName(),
                                                   "addEdgeToQDR");
        } catch (LayerOutOfRangeException dre) {
            getCubeCursor().getQuery().getErrorHandler().error(dre,
                                                   getClass().getName(),
                                                   "addEdgeToQDR");
        } catch (RowOutOfRangeException rre) {
        } catch (ColumnOutOfRangeException cre) {
        }
    }

    /**
     * Debug dump of a QDR and its target to standard output.
     */
    private void writeQDR(String caller, QDR qdr) {
        System.out.println("***** " + caller);
        System.out.print("QDR = ");
        if (qdr == null)
            System.out.println("null");
        else {
            System.out.println(qdr.toString());
            QDRMember target = qdr.getTarget();
            if (target != null)
                System.out.println("\tTarget = " + target.toString());
        }
    }

    /**
     * Lets the inner cache classes read the cube's raw extent. They need it while the cache is
     * being built, and the overridden getEdgeExtent would call getCacheInfo while cacheInfo is
     * still null, starting another RelCacheInfo and recursing without end.
     */
    private int getSuperEdgeExtent(int edge) throws EdgeOutOfRangeException {
        return super.getEdgeExtent(edge);
    }

    /**
     * Splits a cube slice's labels into the measure label and the rest, reading through the
     * superclass so the unbuilt cache is never consulted. Only the four name types are accepted;
     * others return null. Element 0 takes measureLayer's label, and element 1 joins the other
     * labels, each followed by a space, so labels Sales and 2001 give {"Sales", "2001 "}. After a
     * reported range error the partly filled pair is returned.
     */
    private String[] getSuperSliceLabel(int edge,
                                              int slice,
                                              int measureLayer,
                                              String type) {

        if (!"shortName".equals(type) && !"longName".equals(type) &&
            !"mediumName".equals(type) && !"value".equals(type))
            return null;

        String[] sliceLabel = new String[2];
        sliceLabel[0] = "";
        sliceLabel[1] = "";

        try {
            for (int layer = 0; layer < super.getSliceMemberCount(edge, slice); layer++) {
                    String label =
                        getCubeCursor()._makeString(super.getMemberMetadata(edge,
                                                                    layer,
                                                                    slice,
                                                                    type));
                if (layer == measureLayer)
                    sliceLabel[0] = label;
                else
                    sliceLabel[1] += (label + " ");
            }
            return sliceLabel;
        } catch (EdgeOutOfRangeException e) {
            getCubeCursor().getQuery().getErrorHandler().error(e,
                                                   getClass().getName(),
                                                   "getSuperSliceLabel");
        } catch (SliceOutOfRangeException e) {
            getCubeCursor().getQuery().getErrorHandler().error(e,
                                                   getClass().getName(),
                                                   "getSuperSliceLabel");
        } catch (LayerOutOfRangeException e) {
            getCubeCursor().getQuery().getErrorHandler().error(e,
                                                   getClass().getName(),
                                                   "getSuperSliceLabel");
        }
        return sliceLabel;
    }

    //-------------------------------------------------------------------------
    // RelCacheInfo methods.
    //-------------------------------------------------------------------------

    // Information cache.
    //
    private RelCacheInfo cacheInfo;
    /**
     * Builds the relational layout on the first call and returns the same instance afterwards;
     * cacheInfo is assigned nowhere else, so later calls reuse that first layout.
     */
    protected RelCacheInfo getCacheInfo() {
        if (cacheInfo == null)
            cacheInfo = new RelCacheInfo();
        return cacheInfo;
    }

    /**
     * Relational layout derived from the cube: an EdgeInfo per edge, layer lists for the column
     * edge (row dimensions, column dimensions, then measures) and the page edge, and the row and
     * column counts. The row edge's layer list stays null, so it reports no layers.
     */
    protected class RelCacheInfo {

        /**
         * Relational rows: column-edge extent times row-edge extent.
         */
        int rowCount;
        /**
         * Dimension columns from both edges plus one per measure.
         */
        int columnCount;
        /**
         * Set from cube depths first, then replaced by the dimension counts createEdgeInfo
         * returns.
         */
        int colDimensionCount;
        int pageDimensionCount;
        String measureID;
        /**
         * Edge that holds the measure dimension; it stays the page edge until createEdgeInfo finds
         * the measure dimension on an edge.
         */
        int measureEdge = EDGE_PAGE;
        /**
         * Cube depth of the measure dimension on its edge; -1 until the constructor reads it.
         */
        int measureLayer = -1;
        /**
         * Indexed by edge number; only the row, column and page edges get entries.
         */
        EdgeInfo[] edgeInfo = new EdgeInfo[3];
        Vector[] layerInfo = new Vector[3];

        public RelCacheInfo() {
            CubeCursor cc = getCubeCursor();

            // Compute the dimension counts for the row and column edges.
            //
            measureID = getDataDirector().getMeasureDim();
            try {
                colDimensionCount = cc.getDimensionDepth(EDGE_COLUMN, 0) +
                    cc.getDimensionDepth(EDGE_ROW, 0);
                pageDimensionCount = cc.getDimensionDepth(EDGE_PAGE, 0);
            } catch (EdgeOutOfRangeException e) {
                getCubeCursor().getQuery().getErrorHandler().error(e,
                                                       getClass().getName(),
                                                       "RelCacheInfo");
            }
            // Create EdgeInfo objects for the row, column and
            // page edges.
            //
            layerInfo[EDGE_COLUMN] = new Vector();
            layerInfo[EDGE_PAGE] = new Vector();

            // Row-edge dimension layers go into the column list first, so relational columns list
            // row dimensions before column dimensions. Any call that finds the measure dimension
            // also sets measureEdge.
            int rowDimensionCount = createEdgeInfo(EDGE_ROW, layerInfo[EDGE_COLUMN]);
            colDimensionCount = createEdgeInfo(EDGE_COLUMN, layerInfo[EDGE_COLUMN]);
            pageDimensionCount = createEdgeInfo(EDGE_PAGE, layerInfo[EDGE_PAGE]);

            // Requires that one edge held the measure dimension, so that edgeInfo[measureEdge] is
            // a MeasureEdgeInfo.
            measureLayer = ((MeasureEdgeInfo) edgeInfo[measureEdge]).getMeasureLayer();
            int measureCount = ((MeasureEdgeInfo) edgeInfo[measureEdge]).getMeasureCount();

            // Create the measure layer information objects.
            //
            for (int i = 0; i < measureCount; i++) {
                String measName = "";
                try {
                    measName = cc._makeString(cc.getDimensionValueMetadata(measureEdge, measureLayer, i, "value"));
                } catch (EdgeOutOfRangeException e) {
                    getCubeCursor().getQuery().getErrorHandler().error(e,
                                                           getClass().getName(),
                                                           "RelCacheInfo");
                } catch (LayerOutOfRangeException e) {
                    getCubeCursor().getQuery().getErrorHandler().error(e,
                                                           getClass().getName(),
                                                           "RelCacheInfo");
                } catch (SliceOutOfRangeException e) {
                    getCubeCursor().getQuery().getErrorHandler().error(e,
                                                           getClass().getName(),
                                                           "RelCacheInfo");
                }
                layerInfo[EDGE_COLUMN].addElement(new MeasureLayerInfo(this,
                                                                       measureEdge,
                                                                      measureLayer,
                                                                      i,
                                                                      measName));
            }

            // Update the column dimension count.
            //
            colDimensionCount += rowDimensionCount;
            // For example, 2 row dimensions, 1 column dimension and 3 measures give 6 columns, and
            // column extent 3 with row extent 4 gives 12 rows. On a measure edge the extent is its
            // count of distinct non-measure slices.
            columnCount = colDimensionCount + getMeasureCount();
            rowCount = edgeInfo[EDGE_COLUMN].getExtent()*edgeInfo[EDGE_ROW].getExtent();
        }

        // Get the number of row slices.
        //
        public int getRowCount() { return rowCount; }

        // Get the number of column slices.
        public int getColumnCount() { return columnCount; }

        // Get number of page layers
        //
        public int getPageLayerCount() { return pageDimensionCount; }

        // Get number of dimension layers on a particular edge
        public int getDimensionCount(int edge) {
            // Row-edge dimensions are included in the column count; the row edge itself reports 0.
            if (edge == EDGE_COLUMN)
                return colDimensionCount;
            else if (edge == EDGE_PAGE)
                return pageDimensionCount;
            else
                return 0;
        }

        // Get the measure dimension ID.
        public String getMeasureID() { return measureID; }

        // Measure edge.
        public int getMeasureEdge() { return measureEdge; }

        // Get number of measures.
        public int getMeasureCount() {
            // Distinct measure labels found on the measure edge, not the length of the cube's
            // measure list.
            return ((MeasureEdgeInfo) edgeInfo[measureEdge]).getMeasureCount();
        }

        // Measure layer.
        public int getMeasureLayer() { return measureLayer; }
        /**
         * Reads the outer meas2slice table, which MeasureEdgeInfo fills with the first cube slice
         * seen for each measure index.
         */
        public int getMeasureSlice(int meas) { return meas2slice[meas]; }

        // Is edge a measure edge?
        public boolean isMeasureEdge(int edge) {
            // An edge gets a MeasureEdgeInfo only when createEdgeInfo found the measure dimension
            // on it.
            return edgeInfo[edge] instanceof MeasureEdgeInfo;
        }

        /**
         * The subclass decides how a flat row maps to a cube slice: row layers divide by the
         * column extent, column layers take the remainder, and page layers pass the slice through.
         * Other edges get null.
         */
        private DimLayerInfo createDimLayerInfo(int edge, int layer, String name) {
            switch (edge) {
                case EDGE_COLUMN:
                    return new ColumnLayerInfo(this, edge, layer, name);
                case EDGE_ROW:
                    return new RowLayerInfo(this, edge, layer, name);
                case EDGE_PAGE:
                    return new PageLayerInfo(this, edge, layer, name);
                default:
                    return null;
            }
        }

        /**
         * Walks the edge's cube dimensions and appends a layer object for each one except the
         * first whose name equals the measure ID; that dimension's depth is kept instead. Returns
         * the number of dimension layers added, or 0 after a reported error, in which case
         * edgeInfo[edge] stays unset.
         */
        private int createEdgeInfo(int edge, Vector layers) {
            int dimCount = 0;
            int depth = -1;
            int measCount = 0;
            try {
                CubeCursor cc = getCubeCursor();
                for (int d = 0; d < cc.getDimensionDepth(edge, 0); d++) {
                    String dimName = (String) cc.getDimensionMetadata(edge, d, "dimName");
                    if (depth == -1 &&
                        dimName.equals(measureID)) {
                        measCount = cc.getMeasures().length;
                        depth = d;
                    }
                    else {
                        layers.addElement(createDimLayerInfo(edge, d, dimName));
                        dimCount++;
                    }
                }
            } catch (EdgeOutOfRangeException e) {
                getCubeCursor().getQuery().getErrorHandler().error(e,
                                                       getClass().getName(),
                                                       "createEdgeInfo");
                return 0;
            } catch (LayerOutOfRangeException e) {
                getCubeCursor().getQuery().getErrorHandler().error(e,
                                                       getClass().getName(),
                                                       "createEdgeInfo");
                return 0;
            }

           // No measures layer
           //
           if (depth == -1) {
               // The extent defaults to 1 when the cube extent cannot be read.
               int extent = 1;
               try {
                   extent = getSuperEdgeExtent(edge);
               } catch (EdgeOutOfRangeException e) {
                   getCubeCursor().getQuery().getErrorHandler().error(e,
                                                          getClass().getName(),
                                                          "createEdgeInfo");
               }
               edgeInfo[edge] = new EdgeInfo(edge, dimCount, extent);
           }
           else {
               // A measure edge's extent is recomputed inside MeasureEdgeInfo from its distinct
               // slice labels.
               measureEdge = edge;
               edgeInfo[edge] = new MeasureEdgeInfo(edge, dimCount, measCount, depth);
           }
           return dimCount;
        }

        // Lookup a particular edge information object.
        //
        public EdgeInfo checkEdgeInfo(int edge) throws EdgeOutOfRangeException {
            // Range check against the three cached edges; the entry itself can still be null if
            // createEdgeInfo failed for that edge.
            int bound = edgeInfo.length;
            if (edge < 0 || edge >= bound)
                throw new EdgeOutOfRangeException(edge, bound);
            return edgeInfo[edge];
        }

        /**
         * Unchecked lookup; the caller must pass one of the three cached edges.
         */
        public EdgeInfo getEdgeInfo(int edge) {
            return edgeInfo[edge];
        }

        // Number of cumulative layers.
        //
        public int getLayerCount(int edge) throws EdgeOutOfRangeException {
            // An edge with no layer list, such as the row edge, counts 0.
            int bound = layerInfo.length;
            if (edge < 0 || edge >= bound)
                throw new EdgeOutOfRangeException(edge, bound);
            if (layerInfo[edge] == null)
                return 0;
            return layerInfo[edge].size();
        }

        // Get a particular layer information object.
        //
        public LayerInfo getLayerInfo(int edge, int layer)
            throws EdgeOutOfRangeException, LayerOutOfRangeException {

            // Layer indexes are relational, so on the column edge index 0 is the first row-edge
            // dimension.
            int bound = getLayerCount(edge);
            if (layer < 0 || layer >= bound)
                throw new LayerOutOfRangeException(edge, bound);
            return (LayerInfo) layerInfo[edge].elementAt(layer);
        }

        // Determine if a particular layer is a measure layer.
        //
        public boolean isMeasureLayer(int edge, int layer)
            throws EdgeOutOfRangeException,LayerOutOfRangeException {
                // An out-of-range layer throws rather than answering false.
                return getLayerInfo(edge, layer) instanceof MeasureLayerInfo;
        }

        // Get a particular measure information layer object.
        //
        public MeasureLayerInfo getMeasureLayerInfo(int edge, int layer)
            throws EdgeOutOfRangeException, LayerOutOfRangeException {
            // The caller must already know the layer's kind; a dimension layer fails the cast.
            return (MeasureLayerInfo) getLayerInfo(edge, layer);
        }

        // Get a particular dimension information layer object.
        //
        public DimLayerInfo getDimLayerInfo(int edge, int layer)
            throws EdgeOutOfRangeException,LayerOutOfRangeException {
            return (DimLayerInfo) getLayerInfo(edge, layer);
        }
    }

    //-------------------------------------------------------------------------
    // LayerInfo and subclasses
    //-------------------------------------------------------------------------

   /**
    * Base layer information class
    */
    protected class LayerInfo {
        /**
         * Owning cache, used by subclasses to look up edge extents.
         */
        protected RelCacheInfo ci;
        /**
         * Cube edge and cube depth the layer came from, not its relational index; a measure layer
         * records the measure edge and measure depth.
         */
        protected int edge;
        protected int layer;
        private String name;

        // Construction.
        public LayerInfo(RelCacheInfo _ci, int _edge, int _layer, String _name) {
            ci = _ci;
            edge = _edge;
            layer = _layer;
            name = _name;
        }

        // Information about this layer
        public int getEdge() { return edge; }
        public int getLayer() { return layer; }
        public String getName() { return name; }
        /**
         * Dimension name of the layer; measure layers override it with the measure ID.
         */
        public String getDimName() { return name; }
    }

   /**
    * Measure layer information class.
    */
    protected class MeasureLayerInfo extends LayerInfo {

        /**
         * Index into the measure edge's distinct measures, numbered in the order their labels were
         * first met.
         */
        private int meas;

        public MeasureLayerInfo(RelCacheInfo ci,
                                int edge,
                                int layer,
                                int _meas,
                                String name) {
            super(ci, edge, layer, name);
            meas = _meas;
        }

        /**
         * First cube slice that carries this measure, used to read the measure member's own
         * metadata.
         */
        public int getSlice() { return ci.getMeasureSlice(meas); }
        public int getMeasure() { return meas; }

        // Cube slice information.
        public int getCubeCol(int col) {
            // The remainder by the column extent picks the column-edge slice, which is then mapped
            // for this measure; on an edge without the measure dimension the measure index is
            // ignored.
            col %= ci.getEdgeInfo(EDGE_COLUMN).getExtent();
            return ci.getEdgeInfo(EDGE_COLUMN).getCubeSlice(col, meas);
        }
        public int getCubeRow(int row) {
            // The quotient by the column extent picks the row-edge slice, so with column extent 3
            // row 7 gives 2.
            row /= ci.getEdgeInfo(EDGE_COLUMN).getExtent();
            return ci.getEdgeInfo(EDGE_ROW).getCubeSlice(row, meas);
        }
        public int getCubePage(int page) {
            // The page slice is already relational and maps straight to the cube slice holding
            // this measure; on a measure page edge a combination that never occurs gives -1.
            return ci.getEdgeInfo(EDGE_PAGE).getCubeSlice(page, meas);
        }

        public String getDimName() { return ci.getMeasureID(); }
    }

   /**
    * General dimension layer information class.
    */
    protected class DimLayerInfo extends LayerInfo {
        public DimLayerInfo(RelCacheInfo _ci, int _edge, int _layer, String _name) {
            super(_ci, _edge, _layer, _name);
        }

        /**
         * Maps a relational slice on the layer's own edge; the row and column subclasses first
         * reduce the flat row index to that edge.
         */
        public int getCubeSlice(int col) {
            return ci.getEdgeInfo(edge).getCubeSlice(col);
        }
    }

   /**
    * Row dimension layer information class.
    */
    protected class RowLayerInfo extends DimLayerInfo {
        public RowLayerInfo(RelCacheInfo _ci, int _edge, int _layer, String _name) {
            super(_ci, _edge, _layer, _name);
        }

        public int getCubeSlice(int col) {
            // Flat row 7 with column extent 3 falls on row-edge slice 2.
            return super.getCubeSlice(col / ci.getEdgeInfo(EDGE_COLUMN).getExtent());
        }
    }

   /**
    * Column dimension layer information class.
    */
    protected class ColumnLayerInfo extends DimLayerInfo {
        public ColumnLayerInfo(RelCacheInfo _ci, int _edge, int _layer, String _name) {
            super(_ci, _edge, _layer, _name);
        }

        public int getCubeSlice(int col) {
            // Flat row 7 with column extent 3 falls on column-edge slice 1.
            return super.getCubeSlice(col % ci.getEdgeInfo(EDGE_COLUMN).getExtent());
        }
    }

   /**
    * Page dimension layer information class.
    */
    protected class PageLayerInfo extends DimLayerInfo {
        /**
         * Page slices are already per-edge, so the inherited mapping is used as it is.
         */
        public PageLayerInfo(RelCacheInfo _ci, int _edge, int _layer, String _name) {
            super(_ci, _edge, _layer, _name);
        }
    }

    //----------------------------------------------------------------
    // EdgeInfo - information about each edge of the cube.
    //----------------------------------------------------------------

    private class EdgeInfo {

        /**
         * Edge without the measure dimension: relational and cube slices and depths coincide, so
         * every mapping here returns its argument.
         */
        int edge;
        int dimCount;   // Actual cube dimension count.
        /**
         * Cube extent of the edge, or 1 when it could not be read.
         */
        int extent;

        public EdgeInfo(int _edge, int _dimCount, int _extent) {
            edge = _edge;
            dimCount = _dimCount;
            extent = _extent;
        }

        // Edge.
        public int getEdge() { return edge; }
        public int getExtent() { return extent; }

        // Slice information.
        public int getCubeSlice(int col, int meas) { return col; }
        public int getCubeSlice(int col) { return col; }
        public int getRelSlice(int slice) { return slice; }

        // Map relational dimension count to a cube layer.
        public int getLayer(int depth) { return depth; }

        // Actual cube dimension count
        public int getDimensionCount() { return dimCount; }

        /**
         * Debug print to standard output.
         */
        public void dump() {
            System.out.println("\tedge = " + edge);
            System.out.println("\tdimension count = " + dimCount);
            System.out.println();
        }
    }


    //----------------------------------------------------------------
    // MeasureEdgeInfo - information for measure edge on the cube.
    //----------------------------------------------------------------

    private class MeasureEdgeInfo extends EdgeInfo {

        /**
         * Cube depth of the measure dimension on this edge; cube slices that differ only at this
         * depth share one relational slice.
         */
        int measureLayer;
        int rowCount;           // Number of rows in relational cache.
        int measCount;          // Number of measures in relational cache.

        int[][] rowmeas2slice;  // Mapping of row and measure to cube slice.
        int[] slice2row;        // Cube -> Relation Cache slice.
        int[] row2slice;        // Relation Cache -> Cube slice.

        public MeasureEdgeInfo(int _edge, int _dimCount, int _measCount, int _layer) {
            // The base extent is 0, and getExtent is overridden to report rowCount instead.
            super(_edge, _dimCount, 0);

            rowCount = 0;
            // The measure count argument only sizes meas2slice; the field is recounted from
            // distinct labels below.
            measCount = 0;
            measureLayer = _layer;

            // Build up the relational cache information.
            //
            Hashtable rowtab = new Hashtable();
            Hashtable meastab = new Hashtable();

            int extent = 0;
            try {
                extent = getSuperEdgeExtent(edge);
            } catch (EdgeOutOfRangeException e) {
                getCubeCursor().getQuery().getErrorHandler().error(e,
                                                       getClass().getName(),
                                                       "MeasureEdgeInfo");
            }
            // Sized by the cube extent, which bounds the number of distinct rows.
            int[] slice2meas = new int[extent];
            slice2row = new int[extent];
            // Writes the outer meas2slice field that RelCacheInfo.getMeasureSlice reads.
            meas2slice = new int[_measCount];
            row2slice = new int[extent];

            // With slices (Sales, 2001), (Cost, 2001), (Sales, 2002) and (Cost, 2002) and the
            // measure at layer 0, slices 0 and 1 share row 0 and slices 2 and 3 share row 1. Sales
            // becomes measure 0 and Cost measure 1, and row2slice records slices 0 and 2, the
            // first slice of each row.
            for (int s = 0; s < extent; s++) {
                String[] labels = getSuperSliceLabel(edge, s, measureLayer, "value");

                // Get the row number for this slice.
                //
                if (rowtab.containsKey(labels[1])) {
                    slice2row[s] = ((Integer) rowtab.get(labels[1])).intValue();
                }
                else {
                    slice2row[s] = rowCount;
                    row2slice[rowCount] = s;
                    rowtab.put(labels[1], new Integer(rowCount++));
                }

                // meas2slice keeps the first slice seen for each measure.
                if (meastab.containsKey(labels[0])) {
                    slice2meas[s] = ((Integer) meastab.get(labels[0])).intValue();
                }
                else {
                    slice2meas[s] = measCount;
                    meas2slice[measCount] = s;
                    meastab.put(labels[0], new Integer(measCount++));
                }
            }

            // Now build up the two-dimensional row/measure mapping
            // table.
            //
            rowmeas2slice = new int[rowCount][];
            for (int row = 0; row < rowCount; row++) {
                rowmeas2slice[row] = new int[measCount];
                for (int meas = 0; meas < measCount; meas++)
                    rowmeas2slice[row][meas] = -1;
            }

            // For the example above the table becomes {{0, 1}, {2, 3}}; when two slices share both
            // labels the later one wins.
            for (int s = 0; s < extent; s++)
                rowmeas2slice[slice2row[s]][slice2meas[s]] = s;
        }

        public int getMeasureCount() { return measCount; }
        /**
         * A measure edge's extent is its relational row count, not the cube extent.
         */
        public int getExtent() { return rowCount; }

        // Slice information.
        public int getCubeSlice(int row, int meas) {
            return rowmeas2slice[row][meas];
        }

        public int getCubeSlice(int row) { return row2slice[row]; }
        public int getRelSlice(int slice) { return slice2row[slice]; }

        // Map relational dimension count to a cube layer.
        public int getLayer(int depth) {
             // Relational depth skips the measure layer: with measureLayer 1, depths 0, 1 and 2
             // map to cube layers 0, 2 and 3.
             if (depth >= measureLayer)
                 return depth+1;
             else
                 return depth;
        }

        // Measure layer
        public int getMeasureLayer() { return measureLayer; }

        // Actual cube dimension count
        public int getDimensionCount() { return dimCount; }

        /**
         * Debug print to standard output.
         */
        public void dump() {
            System.out.println("\tedge = " + edge);
            System.out.println("\tdimension count = " + dimCount);
            System.out.println("\tmeasure count = " + measCount);
            System.out.println("\tmeasure layer = " + measureLayer);
            System.out.println("\textent = " + rowCount);
            System.out.println();
        }
    }
}

package oracle.dss.crosstab;

import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.dataView.ColumnComponentHandle;
import oracle.dss.dataView.ColumnRangeComponentHandle;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.DataRangeComponentHandle;
import oracle.dss.dataView.EdgeComponentHandle;
import oracle.dss.dataView.PageItemComponentHandle;
import oracle.dss.dataView.RowComponentHandle;
import oracle.dss.dataView.RowRangeComponentHandle;
import oracle.dss.gridView.ConditionElement;
import oracle.dss.gridView.GridViewCommon;
import oracle.dss.rules.discriminator.CompositeDiscriminator;
import oracle.dss.rules.discriminator.Discriminator;
import oracle.dss.rules.discriminator.QDRDiscriminator;
import oracle.dss.util.ColumnComponentInfo;
import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.ComponentInfo;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataException;
import oracle.dss.util.EdgeComponentInfo;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.MemberListAccess;
import oracle.dss.util.PageItemComponentInfo;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;
import oracle.dss.util.RowComponentInfo;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

/*
 * This utility class aids in resolving the QDR specifications of the
 * selected crosstab component and building the condition descriptor
 * objects used for formatting.
 */
public class CrosstabFormatUtil {
    /**
     * Lowest unformatted numeric value in the selection. Together with maxValue it is only
     * meaningful when setQDR's success flag is true, and it decides whether the measure condition
     * gets both bounds or a single value.
     */
    private double minValue = 0.0;

    private double maxValue = 0.0;

    /**
     * Ordered ConditionElement list built by setQDR and its helpers. It stays null when the handle
     * is null, because it is allocated only after that check.
     */
    private Vector m_conditions;

    /**
     * Source of every layer, member, QDR and value lookup, taken from the grid view model in the
     * constructor.
     */
    private DataAccess dataAccess;

    private GridViewCommon m_crosstab;

    /**
     * The selection being resolved. Its runtime type picks the branch in setQDR.
     */
    private ComponentHandle componentHandle;

    /**
     * When non-null, getDimMembers takes a dimension's full member list from this accessor instead
     * of walking the edge slices.
     */
    private MemberListAccess memberAccess;

    /**
     * Measure dimension name, read from the QDR of the top-left cell. An empty name is stored as
     * null, so the equals checks against it in the helpers never match a dimension.
     */
    private String m_measureDim = null;

    /**
     * Set only when the selection pins the measure dimension to exactly one member. Its name then
     * labels the min/max condition; when it is null, only the DefaultValue condition can be added.
     */
    private String m_measureMember = null;

    private static final String dimNameType = "dimName";

    private static final String memberNameType = "value";

    private static final String MemSep = ", ";

    /**
     * Dimension label of the fallback condition added when a measure dimension exists but no
     * single measure member with all-numeric values was found.
     */
    private static final String DEFAULT_VALUE = "DefaultValue";

    /**
     * Resolves everything eagerly. A DataException from setQDR is caught and ignored, so the
     * getters may then return whatever partial state was reached, including null.
     */
    public CrosstabFormatUtil(GridViewCommon gridview, ComponentHandle component) {
        m_crosstab = gridview;
        componentHandle = component;
        dataAccess = gridview.getModel().getDataAccess();
        try {
            setQDR();
        } catch (DataException e) {
        }
    }

    /**
     * Prefers the single QDR discriminator. The composite is returned only when no single
     * discriminator was made, which happens in the mixed range paths. With only one location the
     * composite is also null.
     */
    public Discriminator getDiscriminator() {
        if (m_qdrDisc != null)
            return m_qdrDisc;
        else
            return m_compDisc;
    }

    /**
     * Returns the live vector, not a copy, so callers that change it change this object's state.
     */
    public Vector getConditions() {
        return m_conditions;
    }

    public String getMeasureMember() {
        return m_measureMember;
    }

    /**
     * Fills m_qdr, the discriminators, m_conditions, m_measureMember and min/max for the current
     * handle. It returns false for a null handle, an unrecognised handle type, a range with no
     * location list, a single cell, row or column with no QDR, or a grabber whose layer QDR is
     * null. Most branches return true once conditions are built, even if no numeric range was
     * found.
     */
    private boolean setQDR() throws EdgeOutOfRangeException,
            LayerOutOfRangeException, ColumnOutOfRangeException,
            RowOutOfRangeException, SliceOutOfRangeException {
        // Samples the value QDR of cell (0,0) only to learn the measure dimension name. On an
        // empty grid the out-of-range exceptions are ignored and m_measureDim stays null.
        if (dataAccess != null) {
            QDR qdr = null;
            int row = 0;
            int column = 0;
            try {
                qdr = dataAccess.getValueQDR(row, column, 0);
                if (qdr != null)
                    m_measureDim = qdr.getMeasureDim();
                if (m_measureDim != null && m_measureDim.equals(""))
                    m_measureDim = null;
            } catch (RowOutOfRangeException ex) {
            } catch (ColumnOutOfRangeException ex) {
            }
        }

        if (componentHandle == null)
            return false;

        // A fresh list per call, so conditions never carry over between resolutions.
        m_conditions = new Vector();
        boolean success = false;

        // Column/row grabbers and page items. The grabbed dimension gets one selected condition
        // listing all its members, and every other dimension gets an unselected condition with no
        // member.
        if (componentHandle.getID() == Crosstab.COL_GRABBER || componentHandle.getID() == Crosstab.ROW_GRABBER
                || (componentHandle instanceof PageItemComponentHandle)) {
            ComponentInfo ci = componentHandle.getComponentInfo();
            String header = null;
            // For a row handle the row index selects a layer on the column edge, and for a column
            // handle the column index selects a layer on the row edge. That layer's dimension is
            // the header and its layer QDR becomes m_qdr.
            if (componentHandle instanceof RowComponentHandle) {
                header = dataAccess.getLayerMetadata(DataDirector.COLUMN_EDGE,
                    ((RowComponentInfo)ci).getRow(), "dimName").toString();
                m_qdr = dataAccess.getLayerQDR(DataDirector.COLUMN_EDGE,
                    ((RowComponentInfo)ci).getRow(), 0);
            } else if (componentHandle instanceof ColumnComponentHandle) {
                header = dataAccess.getLayerMetadata(DataDirector.ROW_EDGE,
                    ((ColumnComponentInfo)ci).getColumn(), "dimName")
                        .toString();
                m_qdr = dataAccess.getLayerQDR(DataDirector.ROW_EDGE,
                    ((ColumnComponentInfo)ci).getColumn(), 0);
            } else {
                header = dataAccess.getLayerMetadata(DataDirector.PAGE_EDGE,
                    ((PageItemComponentInfo)ci).getPageItem(), "dimName")
                        .toString();
                // A page item takes its QDR from the component info and retargets it at the page
                // dimension.
                m_qdr = ci.getQDR(dataAccess, 0);
                m_qdr.setTarget(new QDRMember(header));
            }

            // Grabbers carry no measure condition, and this branch returns before the page and
            // measure conditions further down are added.
            m_measureMember = null;
            m_conditions.addElement(new ConditionElement(header,
                getDimMembers(header, "value"), true));
            for (int edge = 0; edge < dataAccess.getEdgeCount(); edge++) {
                int layercount = dataAccess.getLayerCount(edge);
                for (int layer = 0; layer < layercount; layer++) {
                    String dimension = dataAccess.getLayerMetadata(edge, layer,
                        "dimName").toString();
                    // The header dimension is skipped because its condition was already added with
                    // the full member list.
                    if (!dimension.equals(header))
                        m_conditions.addElement(new ConditionElement(dimension,
                            (String)null, false));
                }
            }
            // Conditions are already filled even when false is returned here for a missing QDR.
            if (m_qdr != null) {
                m_qdrDisc = new QDRDiscriminator(m_qdr, 4);
                return true;
            }
            return false;

        }
        // Edge header cells. Each row or column dimension becomes a selected condition holding the
        // header QDR's member for it, or an unselected empty condition when the QDR does not name
        // it. Page dimensions get the member at the current page slice, unselected.
        if (componentHandle instanceof EdgeComponentHandle) {
            EdgeComponentInfo ci = (EdgeComponentInfo)componentHandle
                    .getComponentInfo();
            String header = dataAccess.getLayerMetadata(ci.getEdge(),
                ci.getDepth(), "dimName").toString();
            m_qdr = ci.getQDR(dataAccess, 0);
            m_qdr.setTarget(new QDRMember(header));

            m_measureMember = null;
            for (int edge = 0; edge < dataAccess.getEdgeCount(); edge++) {
                int layercount = dataAccess.getLayerCount(edge);
                for (int layer = 0; layer < layercount; layer++) {
                    String dimension = dataAccess.getLayerMetadata(edge, layer,
                        "dimName").toString();
                    if (edge != DataDirector.PAGE_EDGE) { // edges 0 and 1
                        if (m_qdr.getDimMember(dimension) != null) {
                            m_conditions
                                    .addElement(new ConditionElement(dimension,
                                        m_qdr.getDimMember(dimension).getData(),
                                        true));
                        } else {
                            m_conditions.addElement(new ConditionElement(
                                dimension, (String)null, false));
                        }
                    } else { // edge 2
                        String member = dataAccess.getMemberMetadata(edge,
                            layer, dataAccess.getEdgeCurrentSlice(edge), "value")
                                .toString();
                        m_conditions.addElement(new ConditionElement(dimension,
                            member, false));
                    }
                }
            }
            // This branch returns straight away, so the shared page and measure conditions at the
            // end of setQDR are never added for edge headers.
            m_qdrDisc = new QDRDiscriminator(m_qdr, 4);
            return true;
        }

        // Single data cell, row header or column header. The component's own QDR drives the
        // discriminator, and the numeric range is measured over the cell, the whole row or the
        // whole column.
        if ((componentHandle instanceof DataComponentHandle)
                || (componentHandle instanceof RowComponentHandle)
                || (componentHandle instanceof ColumnComponentHandle)) {
            ComponentInfo ci = componentHandle.getComponentInfo();
            m_qdr = ci.getQDR(dataAccess, 0);
            if (m_qdr == null)
                return false;
            m_qdrDisc = new QDRDiscriminator(m_qdr, 4);

            // A row header spans every column, so all members of each column-edge dimension are
            // listed as selected conditions. A column header does the same for the row edge. A
            // data cell adds none.
            int edge = -1;
            if (componentHandle instanceof RowComponentHandle)
                edge = DataDirector.COLUMN_EDGE;
            else if (componentHandle instanceof ColumnComponentHandle)
                edge = DataDirector.ROW_EDGE;
            if (edge != -1)
                addVariesMemberOnEdge(edge);

            // Each QDR dimension that has data becomes a selected condition. When the measure
            // dimension's QDR member has type 0, its data is taken as the measure member.
            String dimension = null;
            Enumeration e = m_qdr.getDimensions();
            QDRMember dimMem = null;
            while (e.hasMoreElements()) {
                dimension = e.nextElement().toString();
                dimMem = m_qdr.getDimMember(dimension);
                if (dimMem != null && dimMem.getData() != null)
                    m_conditions
                            .addElement(new ConditionElement(dimension, dimMem
                                    .getData(), true));
                if (dimension.equals(m_measureDim)) {
                    if (dimMem.getType() == 0) {
                        m_measureMember = (String)dimMem.getData();
                    }
                }
            }
            // A data cell sets min and max to its own value, for example 42 gives min = max = 42.
            // A non-numeric value leaves success false, so no range condition is added.
            if (componentHandle instanceof DataComponentHandle) {
                Object value = dataAccess.getValue(
                    ((DataComponentInfo)ci).getRow(),
                    ((DataComponentInfo)ci).getColumn(), "dataUnformatted");
                if (value instanceof Number) {
                    minValue = ((Number)value).doubleValue();
                    maxValue = ((Number)value).doubleValue();
                    success = true;
                } else {
                    success = false;
                }
            } else if (componentHandle instanceof RowComponentHandle) {
                int rows[] = {((RowComponentInfo)ci).getRow()};
                success = getMinMaxFromRow(rows);
            } else if (componentHandle instanceof ColumnComponentHandle) {
                int columns[] = {((ColumnComponentInfo)ci).getColumn()};
                success = getMinMaxFromCol(columns);
            }
            // Adds the current page slice member of each page dimension as an unselected
            // condition, the same as the shared tail used by the range branches.
            for (int layer = 0; layer < dataAccess.getLayerCount(DataDirector.PAGE_EDGE); layer++) {
                dimension = dataAccess.getLayerMetadata(DataDirector.PAGE_EDGE, layer, "dimName")
                        .toString();
                String member = dataAccess.getMemberMetadata(DataDirector.PAGE_EDGE, layer,
                    dataAccess.getEdgeCurrentSlice(DataDirector.PAGE_EDGE), "value").toString();
                m_conditions.addElement(new ConditionElement(dimension, member,
                    false));
            }
            if (m_qdrDisc != null)
                m_qdrDisc.setQDR(m_qdr);
            // Example: values 3 and 9 give a condition with both bounds 3.0 and 9.0, while equal
            // bounds give one with only the single value and a null second bound.
            if (m_measureMember != null && success) {
                if (minValue != maxValue) {
                    m_conditions.addElement(new ConditionElement(m_measureMember, 5,
                            new Double(minValue), new Double(maxValue), false));
                } else {
                    m_conditions.addElement(new ConditionElement(m_measureMember, 0,
                            new Double(minValue), null, false));
                }
            } else if (m_measureDim != null) {
                m_conditions.addElement(new ConditionElement(DEFAULT_VALUE,
                    false));
            }
            return true;
        }

        // Cell ranges. The selected locations are mapped to a boolean grid sized by the edge
        // extents, and the distinct row and column indices are gathered in ascending order.
        // MergeQDR needs that ascending order on each edge.
        if (componentHandle instanceof DataRangeComponentHandle) {
             DataComponentInfo[] ci = ((DataRangeComponentHandle)componentHandle)
                     .getLocationList();
            if (ci == null)
                return false;
            boolean mixed = false;
            // row and column hold the edge extents only long enough to size the grid, then are
            // reused for each location's indices.
            int column = dataAccess.getEdgeExtent(DataDirector.COLUMN_EDGE);
            int row = dataAccess.getEdgeExtent(DataDirector.ROW_EDGE);
            Vector selectedRows = new Vector();
            Vector selectedCols = new Vector();
            boolean selected[][] = new boolean[row][column];

            for (int i = 0; i < ci.length; i++) {
                row = ci[i].getRow();
                column = ci[i].getColumn();
                selected[row][column] = true;
                boolean insert = false;
                // Sorted insert without duplicates. For example, cells (2,5), (1,5), (2,3) give
                // rows [1,2] and columns [3,5].
                for (int k = 0; k < selectedCols.size(); k++) {
                    if (((Integer)selectedCols.elementAt(k)).intValue() > column) {
                        selectedCols.insertElementAt(new Integer(column), k);
                        insert = true;
                        break;
                    }
                    if (((Integer)selectedCols.elementAt(k)).intValue() == column) {
                        insert = true;
                        break;
                    }
                }
                if (!insert)
                    selectedCols.addElement(new Integer(column));
                insert = false;
                for (int k = 0; k < selectedRows.size(); k++) {
                    if (((Integer)selectedRows.elementAt(k)).intValue() > row) {
                        selectedRows.insertElementAt(new Integer(row), k);
                        insert = true;
                        break;
                    }
                    if (((Integer)selectedRows.elementAt(k)).intValue() == row) {
                        insert = true;
                        break;
                    }
                }
                if (!insert)
                    selectedRows.addElement(new Integer(row));
            }
            // mixed becomes true when some pairing of a selected row with a selected column is not
            // itself selected. In the example above, cell (1,3) is not selected, so the selection
            // is not a full rectangle.
            int rowIndexMap[] = new int[selectedRows.size()];
            int colIndexMap[] = new int[selectedCols.size()];
            for (int i = 0; i < selectedRows.size(); i++) {
                rowIndexMap[i] = ((Integer)selectedRows.elementAt(i))
                        .intValue();
                for (int k = 0; k < selectedCols.size(); k++) {
                    // Column indices are copied while walking the first row, so every later row
                    // can index colIndexMap. This relies on at least one selected row.
                    if (i == 0) // fill the column indices only once
                        colIndexMap[k] = ((Integer)selectedCols.elementAt(k))
                                .intValue();
                    if (!selected[rowIndexMap[i]][colIndexMap[k]])
                        mixed = true;
                }
            }

            // Both edges are merged so each adds its own conditions, and each MergeQDR call also
            // gets the rectangle flag. A multi-member layer is then reported as MIXED instead of
            // being added to the QDR.
            boolean col_mixed = MergeQDR(DataDirector.COLUMN_EDGE, colIndexMap, mixed);
            boolean row_mixed = MergeQDR(DataDirector.ROW_EDGE, rowIndexMap, mixed);
            // if mixed is true or one of col or row is mixed
            // we need to do composite discrim
            // mixed, in this case, means at least one of the
            // selected data objects has a different row and/or
            // col intersection than another selected data
            // object
            if (col_mixed || row_mixed || mixed) { // need to do composite
                                                    // discriminator
                processMixedQDR(ci);
                printVariesMembers();

            } else {
                // Non-mixed: m_qdr starts empty for ranges and has just been filled by MergeQDR
                // with the members shared across the selection.
                m_qdrDisc = new QDRDiscriminator(m_qdr, 4);
            }
            // get value min and max
            if (m_measureMember != null) { // only when the measure member is
                                            // known
                try {
                    Object value = dataAccess.getValue(ci[0].getRow(),
                        ci[0].getColumn(), "dataUnformatted");
                    success = true;
                    if (value instanceof Number) {
                        maxValue = ((Number)value).doubleValue();
                        minValue = maxValue;
                        for (int i = 1; i < ci.length; i++) {
                            value = dataAccess.getValue(ci[i].getRow(),
                                ci[i].getColumn(), "dataUnformatted");
                            if (value instanceof Number) {
                                double val = ((Number)value).doubleValue();
                                if (val > maxValue) {
                                    maxValue = val;
                                }
                                if (val < minValue) {
                                    minValue = val;
                                }
                            } else {
                                success = false; // at least one of the value
                                // is not number
                                break;
                            }
                        }
                    } else {
                        success = false; // the first one is not number
                    }
                } catch (Exception ex) {
                    success = false;
                }
            }
        } else if (componentHandle instanceof ColumnRangeComponentHandle) {

            // Column ranges. Indices are taken in list order, and MergeQDR treats the first and
            // last entries as the lowest and highest slices, so the list is expected to be
            // ascending.
            ColumnComponentInfo ci[] = ((ColumnRangeComponentHandle)componentHandle)
                    .getLocationList();
            if (ci == null)
                return false;
            int startcolumn = ci[0].getColumn();
            int endcolumn = ci[ci.length - 1].getColumn();
            int edge = DataDirector.COLUMN_EDGE;
            int selectedData[] = new int[ci.length];
            for (int i = 0; i < ci.length; i++) {
                selectedData[i] = ci[i].getColumn();
            }
            if (MergeQDR(edge, selectedData, false)) { // need to do composite
                                                        // discriminator
                processMixedQDR(ci);
                printVariesMembers();
            } else {
                m_qdrDisc = new QDRDiscriminator(m_qdr, 4);
            }
            // Whole columns span every row, so each row-edge dimension is listed with all its
            // members after the column-edge merge.
            addVariesMemberOnEdge(DataDirector.ROW_EDGE);
            // get value min and max
            if (m_measureMember != null) { // only when the measure member is
                                            // known
                success = getMinMaxFromCol(selectedData);
            }
        } else if (componentHandle instanceof RowRangeComponentHandle) {

            // Row ranges mirror column ranges with the edges swapped. MergeQDR runs on the row
            // edge and every column-edge dimension is listed in full.
            RowComponentInfo ci[] = ((RowRangeComponentHandle)componentHandle)
                    .getLocationList();
            if (ci == null)
                return false;
            int startrow = ci[0].getRow();
            int endrow = ci[ci.length - 1].getRow();
            int edge = DataDirector.ROW_EDGE;
            int selectedData[] = new int[ci.length];
            for (int i = 0; i < ci.length; i++) {
                selectedData[i] = ci[i].getRow();
            }
            if (MergeQDR(edge, selectedData, false)) { // need to do composite
                                                        // discriminator
                processMixedQDR(ci);
                printVariesMembers();
            } else {
                m_qdrDisc = new QDRDiscriminator(m_qdr, 4);
            }
            addVariesMemberOnEdge(DataDirector.COLUMN_EDGE);
            // get value min and max
            if (m_measureMember != null) { // only when the measure member is
                                            // known
                success = getMinMaxFromRow(selectedData);
            }
        } else {
            return false;
        }
        // Shared tail for the three range branches: current page members, the QDR passed back into
        // the discriminator, then the measure range or DefaultValue condition, as in the
        // single-component branch.
        for (int layer = 0; layer < dataAccess.getLayerCount(DataDirector.PAGE_EDGE); layer++) {
            String dimension = dataAccess.getLayerMetadata(DataDirector.PAGE_EDGE, layer, "dimName")
                    .toString();
            String member = dataAccess.getMemberMetadata(DataDirector.PAGE_EDGE, layer,
                dataAccess.getEdgeCurrentSlice(DataDirector.PAGE_EDGE), "value").toString();
            m_conditions.addElement(new ConditionElement(dimension, member,
                false));
        }
        if (m_qdrDisc != null)
            m_qdrDisc.setQDR(m_qdr);

        if (m_measureMember != null && success) {
            if (minValue != maxValue) {
                m_conditions.addElement(new ConditionElement(m_measureMember, 5,
                        new Double(minValue), new Double(maxValue), false));
            } else {
                m_conditions.addElement(new ConditionElement(m_measureMember, 0,
                            new Double(minValue), null, false));
            }
        } else if (m_measureDim != null) {
            m_conditions.addElement(new ConditionElement(DEFAULT_VALUE, false));
        }
        return true;
    }

    /**
     * For each layer of the edge, collects the members that cover the selected slices and returns
     * true when the selection is mixed. It is mixed when two parent blocks have different child
     * member sets among the selected slices. Layers at and below the first difference end up null
     * and become MIXED conditions, and earlier layers with several members are nulled too.
     * Otherwise each layer's members are added to m_qdr and to the conditions. selectedData must
     * be ascending and non-empty.
     */
    private boolean MergeQDR(int edge, int selectedData[], boolean mixededges)
            throws EdgeOutOfRangeException, LayerOutOfRangeException,
            SliceOutOfRangeException {
        boolean mixed = false;
        int layercount = dataAccess.getLayerCount(edge);
        Vector layer[] = new Vector[layercount];
        int i;
        int j;
        int startslice;
        int endslice;
        int slice;
        // size is the index of the last selected slice, the highest when selectedData is
        // ascending.
        int size = selectedData.length - 1;
        int currentmixedlayer = -1;
        for (i = 0; i < layercount; i++) {
            slice = selectedData[0];
            int current_selected = 0;

            Vector oldmembers = null;
            Vector members = null;
            // Walks member blocks from the first selected slice, jumping to the next selected
            // slice past the current block's end. This visits each covering block once.
            while (current_selected <= size) {
                startslice = dataAccess.getMemberStartSlice(edge, i, slice);
                endslice = startslice
                        + dataAccess.getMemberExtent(edge, i, startslice) - 1;
                // Only blocks whose member starts on this layer are counted, so members spanning
                // down from a higher layer are ignored.
                if (dataAccess.getMemberStartLayer(edge, i, startslice) == i) {
                    Object member = dataAccess.getMemberMetadata(edge, i,
                        startslice, "value");
                    // A single block covering the whole selection means this layer is fixed to one
                    // member, for example a parent spanning slices 0–7 when slices 1–6 are
                    // selected.
                    if ((selectedData[0] >= startslice)
                            && (selectedData[size] <= endslice)) {
                        layer[i] = new Vector();
                        layer[i].addElement(member);
                        break;
                    }
                    // Once a higher layer has found a mismatch in child members, this layer is
                    // marked mixed and never gets a member list, leaving it null.
                    if (currentmixedlayer != i && layer[i] == null)
                        layer[i] = new Vector();
                    // For upper layers, the child members under this block (only those at selected
                    // slices) are compared with those of the first block. Example: parents A
                    // (slices 0–3) and B (4–7), selected slices 1, 2, 5, 6. Both have children
                    // {p,q}, so the layer becomes {A,B}. Selecting 1, 2, 5 instead gives {p,q}
                    // against {p}, which is mixed.
                    if (i != layercount - 1) {
                        members = getAllMembers(edge, i + 1, startslice,
                            endslice, selectedData);
                        if (oldmembers == null) {
                            oldmembers = members;
                            if (currentmixedlayer != i)
                                layer[i].addElement(member);
                        } else {
                            if (!equalVector(oldmembers, members)) {
                                currentmixedlayer = i + 1;
                                if (layer[i] != null
                                        && layer[i].indexOf(member) == -1)
                                    layer[i] = null;
                                // Existing comment notes layer[j] is nulled when it varies. The
                                // reason is that a higher layer already holding several members
                                // cannot describe one consistent style once lower layers differ.
                                for (j = 0; j < i; j++) { // add layer[j]=null if
                                                            // layer[j] is
                                                            // varies,
                                    // all data has the same style.
                                    if (layer[j] != null
                                            && layer[j].size() > 1)
                                        layer[j] = null;
                                }
                                mixed = true;
                                break;
                            } else {
                                if (currentmixedlayer != i
                                        && layer[i].indexOf(member) == -1)
                                    layer[i].addElement(member);
                            }
                        }
                    } else if (layer[i] != null && layer[i].indexOf(member) == -1) { // for
                                                                                        // the
                                                                                        // lowest
                                                                                        // layer,
                                                                                        // it
                                                                                        // might
                                                                                        // only
                                                                                        // has
                                                                                        // one
                        layer[i].addElement(member);
                    }
                }

                // Finds the next selected slice beyond this block. When none remains, j passes
                // size and the walk of this layer ends.
                for (j = current_selected + 1; j <= size; j++) {
                    if (selectedData[j] > endslice) {
                        slice = selectedData[j];
                        current_selected = j;
                        break;
                    }
                }
                if (j > size)
                    break;
            }
        }

        // Mixed result: a null layer becomes a MIXED condition, and a collected layer becomes a
        // selected condition with its members. Nothing is added to m_qdr in this case.
        if (mixed) {
            for (i = 0; i < layer.length; i++) {
                String dimension = dataAccess.getLayerMetadata(edge, i,
                    "dimName").toString();
                if (layer[i] == null)
                    m_conditions.addElement(new ConditionElement(dimension,
                        (Vector)null, true, ConditionElement.MIXED));
                else {
                    m_conditions.addElement(new ConditionElement(dimension,
                        layer[i], true));
                    if (dimension.equals(m_measureDim) && layer[i].size() == 1)
                        m_measureMember = (String)layer[i].elementAt(0);
                }
            }
        } else { // add to qdr if a certain dimension just at the current
                  // members
            for (i = 0; i < layer.length; i++) {
                if (layer[i] != null) {
                    boolean collapse = true;
                    String dimension = dataAccess.getLayerMetadata(edge, i,
                        "dimName").toString();
                    Vector data = new Vector();
                    for (j = 0; j < layer[i].size(); j++) {
                        String member = (String)layer[i].elementAt(j);
                        if (member != " ")
                            collapse = false;
                        data.addElement(member);
                    }
                    if (collapse)
                        continue;
                    // Several members: with a full rectangle they become a type-3 multi-member QDR
                    // pair plus a selected list condition. With a non-rectangular cell selection
                    // the dimension is reported as MIXED instead.
                    if (data.size() > 1) {
                        if (!mixededges) {
                            m_qdr.addDimMemberPair(dimension, new QDRMember(3,
                                data));
                            m_conditions.addElement(new ConditionElement(
                                dimension, data, true));
                        } else { // mixed
                            m_conditions.addElement(new ConditionElement(
                                dimension, (Vector)null, true,
                                ConditionElement.MIXED));
                        }
                    } else {
                        // One member: the dimension is pinned in m_qdr, and if it is the measure
                        // dimension that member becomes the measure member used for the min/max
                        // condition.
                        if (data.elementAt(0) != null) {
                            m_qdr
                                    .addDimMemberPair(dimension,
                                            new QDRMember(data.elementAt(0)
                                                    .toString()));
                            m_conditions.addElement(new ConditionElement(dimension,
                                data.elementAt(0).toString(), true));
                            if (dimension.equals(m_measureDim)) {
                                m_measureMember = data.elementAt(0).toString();
                            }
                        }
                    }
                }
            }
        }
        return mixed;
    }

    /**
     * Left-folds one QDR discriminator per location into nested composites, d0 with d1, then that
     * result with d2, and so on. With a null or single-entry array m_compDisc is not set.
     */
    private void processMixedQDR(ComponentInfo info[]) {
        if (info == null)
            return;
        Discriminator olddisc = new QDRDiscriminator(info[0].getQDR(dataAccess,
            0), 4);
        CompositeDiscriminator compDisc = null;
        for (int i = 1; i < info.length; i++) {
            QDRDiscriminator newdisc = new QDRDiscriminator(info[i].getQDR(
                dataAccess, 0), 4);
            compDisc = new CompositeDiscriminator(olddisc, newdisc, 1);
            olddisc = compDisc;
        }
        m_compDisc = compDisc;
    }

    /**
     * Ordered, element-by-element equality with the same size required. A null element on either
     * side always counts as unequal, so vectors that both contain a null never match.
     */
    private boolean equalVector(Vector old, Vector newVector) {
        if (old.size() != newVector.size())
            return false;
        for (int i = 0; i < old.size(); i++) {
            Object firstelement = old.elementAt(i);
            Object secondelement = newVector.elementAt(i);
            if (firstelement == null || secondelement == null
                    || !firstelement.equals(secondelement)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Walks the member blocks of a layer from startslice to endslice and keeps each block that
     * contains at least one selected slice and starts on this layer, in slice order. Each member
     * extent must be at least 1 for the walk to advance.
     */
    private Vector getAllMembers(int edge, int layer, int startslice,
            int endslice, int selectedData[]) throws EdgeOutOfRangeException,
            SliceOutOfRangeException, LayerOutOfRangeException {
        Vector members = new Vector();
        int start;
        int end;
        boolean find;
        while (startslice <= endslice) {
            start = startslice;
            end = startslice
                    + dataAccess.getMemberExtent(edge, layer, startslice) - 1;
            find = false;
            for (int j = 0; j < selectedData.length; j++) {
                if (selectedData[j] >= start && selectedData[j] <= end) {
                    find = true;
                    break;
                }
            }
            // Blocks that start on a higher layer span down into this one and are skipped, so each
            // member is reported only from its own layer.
            if ((find)
                    && (dataAccess.getMemberStartLayer(edge, layer, startslice) == layer)) {
                Object member = dataAccess.getMemberMetadata(edge, layer,
                    startslice, "value");
                members.addElement(member);
            }
            startslice = end + 1;
        }
        return (members);
    }

    /**
     * Gathers the distinct member values of the named dimension, using the metadata type given,
     * from every layer across all edges where it appears. It returns null for a null name, when
     * nothing is found, or when a range exception occurs.
     */
    private Vector getDimMembers(String dim, String type) {
        if (dim == null)
            return null;
        try {
            Vector members = new Vector();
            for (int edge = 0; edge < dataAccess.getEdgeCount(); edge++) {
                int layercount = dataAccess.getLayerCount(edge);
                int endslice = dataAccess.getEdgeExtent(edge);
                for (int layer = 0; layer < layercount; layer++) {
                    String dimension = dataAccess.getLayerMetadata(edge, layer,
                        "dimName").toString();
                    if (dimension != null && dim.equals(dimension)) {
                        Object allmembers[];
                        // With a member accessor present, the accessor's full list for the first
                        // matching layer is returned at once, without walking slices or removing
                        // duplicates.
                        if (memberAccess != null) {
                            allmembers = memberAccess.getAllMembers(edge, layer,
                                "value");
                            for (int k = 0; k < allmembers.length; k++)
                                members.addElement(allmembers[k]);
                            return members;
                        }
                        int startslice = 0;
                        // The walk stops only when startslice lands exactly on the edge extent, so
                        // the member extents of the layer must sum to it.
                        while (startslice != endslice) {
                            if (dataAccess
                                    .getMemberStartLayer(edge, layer,
                                        startslice) == layer) {
                                String value = dataAccess.getMemberMetadata(
                                    edge, layer, startslice, type).toString();
                                if (value != null
                                        && members.indexOf(value) == -1)
                                    members.addElement(value);
                            }
                            startslice += dataAccess.getMemberExtent(edge,
                                layer, startslice);
                        }
                    }
                }
            }
            if (members.size() > 0)
                return members;
            else
                return null;
        } catch (EdgeOutOfRangeException d) {
        } catch (LayerOutOfRangeException e) {
        } catch (SliceOutOfRangeException f) {
        }
        return null;
    }

    /**
     * Replaces each MIXED condition with one whose member list names the other mixed dimensions.
     * For example, mixed Product and Region become Product listing [Region] and Region listing
     * [Product]. A lone mixed dimension is left unchanged.
     */
    private void printVariesMembers() {
        if (m_conditions == null)
            return;
        Vector dimensions = new Vector();
        for (int i = 0; i < m_conditions.size(); i++) {
            ConditionElement element = (ConditionElement)m_conditions
                    .elementAt(i);
            if (element != null) {
                String dimension = element.getDimension();
                if (element.getType() == ConditionElement.MIXED) {
                    dimensions.addElement(dimension);
                }
            }
        }

        for (int i = 0; i < m_conditions.size(); i++) {
            ConditionElement element = (ConditionElement)m_conditions
                    .elementAt(i);
            // Unlike the first pass, this loop does not skip null entries, so the list is expected
            // to hold no nulls.
            if (element.getType() == ConditionElement.MIXED) {
                String dimension = element.getDimension();
                Vector newCondition = new Vector();
                for (int j = 0; j < dimensions.size(); j++) { // find the
                                                                // dimension
                                                                // that not equal
                                                                // itself.
                    if (!dimension.equals((String)dimensions.elementAt(j))) {
                        newCondition.addElement((String)dimensions.elementAt(j));
                    }
                }
                if (newCondition.size() > 0)
                    m_conditions.setElementAt(new ConditionElement(dimension,
                        newCondition, element.isSelected(),
                        ConditionElement.MIXED), i);
            }
        }
    }

    /**
     * Lists every dimension on the edge with all of its members as a selected condition. If the
     * measure dimension has exactly one member, that member is taken as the measure member. A
     * range exception stops the loop and keeps the conditions added so far.
     */
    private void addVariesMemberOnEdge(int edge) {
        try {
            Vector members = new Vector();
            for (int layer = 0; layer < dataAccess.getLayerCount(edge); layer++) {
                String dimension = dataAccess.getLayerMetadata(edge, layer,
                    "dimName").toString();
                members = getDimMembers(dimension, "value");
                if (members != null)
                    m_conditions.addElement(new ConditionElement(dimension,
                        members, true));
                if (dimension.equals(m_measureDim) && members != null
                        && members.size() == 1)
                    m_measureMember = members.elementAt(0).toString();
            }

        } catch (EdgeOutOfRangeException e) {
        } catch (LayerOutOfRangeException f) {
        }
    }

    /**
     * Seeds min and max from column 0 of the first listed row, then scans every column of each
     * listed row. For example, 5, 8, 1 give max 8 and min 1. Any non-numeric cell or range
     * exception returns false, and the partly updated bounds are then ignored by the caller.
     */
    private boolean getMinMaxFromRow(int rows[]) {
        try {
            Object value = dataAccess.getValue(rows[0], 0, "dataUnformatted");
            if (value instanceof Number) {
                maxValue = ((Number)value).doubleValue();
                minValue = maxValue;
                for (int i = 0; i < rows.length; i++) {
                    for (int j = 0; j < dataAccess.getEdgeExtent(DataDirector.COLUMN_EDGE); j++) {
                        value = dataAccess.getValue(rows[i], j,
                            "dataUnformatted");
                        if (value instanceof Number) {
                            double val = ((Number)value).doubleValue();
                            if (val > maxValue) {
                                maxValue = val;
                            } else if (val < minValue) {
                                minValue = val;
                            }
                        } else {
                            return false;
                        }
                    }
                }
                return true;
            }
            return false;

        }
        catch (RowOutOfRangeException e) {
            return false;
        }
        catch (ColumnOutOfRangeException f) {
            return false;
        }
        catch (EdgeOutOfRangeException g) {
            return false;
        }

    }

    /**
     * True when some layer on the edge has a dimension name equal to dim. Range exceptions are
     * treated as not found.
     */
    private boolean isDimensionOnEdge(String dim, int edge) {
        try {
            for (int i = 0; i < dataAccess.getLayerCount(edge); i++)
                if (dataAccess.getLayerMetadata(edge, i, "dimName").equals(dim))
                    return true;
        }
        catch (EdgeOutOfRangeException e) {
        }
        catch (LayerOutOfRangeException f) {
        }
        return false;
    }

    /**
     * Column version of getMinMaxFromRow. It seeds from row 0 of the first listed column and scans
     * every row of each listed column, returning false on any non-numeric value or range
     * exception.
     */
    private boolean getMinMaxFromCol(int cols[]) {
        try {
            Object value = dataAccess.getValue(0, cols[0], "dataUnformatted");
            if (value instanceof Number) {
                maxValue = ((Number)value).doubleValue();
                minValue = maxValue;
                for (int i = 0; i < cols.length; i++) {
                    for (int j = 0; j < dataAccess.getEdgeExtent(DataDirector.ROW_EDGE); j++) {
                        value = dataAccess.getValue(j, cols[i],
                            "dataUnformatted");
                        if (value instanceof Number) {
                            double val = ((Number)value).doubleValue();
                            if (val > maxValue) {
                                maxValue = val;
                            } else if (val < minValue) {
                                minValue = val;
                            }
                        } else {
                            return false;
                        }
                    }
                }
                return true;
            }
            return false;

        }
        catch (RowOutOfRangeException e) {
            return false;
        }
        catch (ColumnOutOfRangeException f) {
            return false;
        }
        catch (EdgeOutOfRangeException g) {
            return false;
        }
    }

    /**
     * Single discriminator over m_qdr. It is set by the grabber, edge, single-component and
     * non-mixed range paths, and getDiscriminator returns it first.
     */
    private QDRDiscriminator m_qdrDisc = null;

    /**
     * Field initializers run before the constructor body, so this empty QDR exists when setQDR
     * starts. Range branches add to it through MergeQDR, and the other branches replace it.
     */
    private QDR m_qdr = new QDR();

    /**
     * Chained discriminator built only for mixed range selections by processMixedQDR.
     */
    private CompositeDiscriminator m_compDisc = null;
}

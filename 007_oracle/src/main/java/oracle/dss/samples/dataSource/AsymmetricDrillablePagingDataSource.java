package oracle.dss.samples.dataSource;

import oracle.dss.thin.test.AsymLocalDataSource;
import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataDirectorException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.dss.util.WaitData;

/**
 * The sample data source of the thin test pages: the asymmetric, paging layout of
 * AsymLocalDataSource with numbers in its cells (so that a graph has values to draw), whose outer
 * row members (four rows each) drill. Each outer row member starts collapsed to its first row;
 * drilling it shows all its rows, and drilling it again collapses it. Outline mode shows every row
 * and does not drill.
 */
public class AsymmetricDrillablePagingDataSource extends AsymLocalDataSource
{
    public AsymmetricDrillablePagingDataSource()
    {
        // One collapse flag per outer member, one member for every GROUP undrilled rows, so 12
        // rows give 3 members. It must be filled before buildRows sizes m_rows from it.
        m_collapsed = new boolean[getEdgeExtentNoDrill() / GROUP];
        java.util.Arrays.fill(m_collapsed, true);
        buildRows();
    }

    /**
     * A fresh instance, so the copy starts fully collapsed and shares no drill state.
     */
    public Object clone() { return new AsymmetricDrillablePagingDataSource(); }

    public int getEdgeExtent(int edge) throws EdgeOutOfRangeException
    {
        // Outside outline mode the row edge is the shown rows. Three collapsed members give 3, and
        // expanding one gives 6.
        return (edge == 1 && !isOutline()) ? m_rows.length : super.getEdgeExtent(edge);
    }

    /**
     * A cell not yet fetched gives the WaitData of AsymLocalDataSource; a fetched one the number
     * (page + 1) * 100 + data row * 3 + column, e.g. 107 for page 0, row 2, column 1.
     */
    public Object getValue(int aRow, int aColumn, String flags)
        throws RowOutOfRangeException, ColumnOutOfRangeException
    {
        if (!isOutline())
        {
            // The index is a shown slice, checked against the shown rows and then mapped to its
            // data row before the base class reads it.
            if (aRow < 0 || aRow >= m_rows.length)
                throw new RowOutOfRangeException(aRow, m_rows.length);
            aRow = m_rows[aRow];
        }
        Object value = super.getValue(aRow, aColumn, flags);
        if (value instanceof WaitData)
            return value;
        // Stays page 0 if edge 2 has no current slice.
        int page = 0;
        try
        {
            page = getEdgeCurrentSlice(2);
        }
        catch (EdgeOutOfRangeException e)
        {
        }
        // Built from the data row, so a value keeps its number when drilling moves its slice. Page
        // 1, row 5, column 0 gives 215.
        return new Double((page + 1) * 100 + aRow * 3 + aColumn);
    }

    public Object getSliceLabel(int edge, int slice, String labelType)
        throws EdgeOutOfRangeException, SliceOutOfRangeException
    {
        return super.getSliceLabel(edge, rowOf(edge, slice), labelType);
    }

    public int getMemberExtent(int edge, int layer, int slice)
        throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
    {
        if (edge != 1 || isOutline() || layer != 0 || slice < 0 || slice >= m_rows.length)
            return super.getMemberExtent(edge, layer, slice);
        // A layer-0 member spans 1 slice when collapsed and GROUP slices when expanded.
        return m_collapsed[rowOf(edge, slice) / GROUP] ? 1 : GROUP;
    }

    public int getMemberStartSlice(int edge, int layer, int slice)
        throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
    {
        if (edge != 1 || isOutline() || layer != 0 || slice < 0 || slice >= m_rows.length)
            return super.getMemberStartSlice(edge, layer, slice);
        int group = rowOf(edge, slice) / GROUP;
        int start = slice;
        // Walks back to the first shown slice of the same group. With m_rows {0,4,5,6,7,8}, slice
        // 3 (row 6, group 1) starts at slice 1.
        while (start > 0 && m_rows[start - 1] / GROUP == group)
            start--;
        return start;
    }

    /**
     * An outer row member is drillable when collapsed and drilled when shown whole; other members
     * do not drill.
     */
    public Object getMemberMetadata(int edge, int layer, int slice, String metadataType)
        throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
    {
        if (edge != 1 || isOutline() || slice < 0 || slice >= m_rows.length)
            return super.getMemberMetadata(edge, layer, slice, metadataType);
        int row = rowOf(edge, slice);
        if ("drillState".equals(metadataType))
        {
            // Only the outer layer drills.
            if (layer != 0)
                return new Integer(DataDirector.DRILLSTATE_NOT_DRILLABLE);
            return new Integer(m_collapsed[row / GROUP] ? DataDirector.DRILLSTATE_DRILLABLE
                                                        : DataDirector.DRILLSTATE_IS_DRILLED);
        }
        // Every other metadata type is read at the data row.
        return super.getMemberMetadata(edge, layer, row, metadataType);
    }

    public boolean drillOK(int edge, int layer, int slice, int memberIndex)
        throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException,
               DataDirectorException
    {
        // memberIndex is not read, so any slice of a shown row member may drill.
        return edge == 1 && layer == 0 && !isOutline() && slice >= 0 && slice < m_rows.length;
    }

    /**
     * Collapses or expands the outer row member at the slice; the flags are not read.
     */
    public boolean drill(int edge, int layer, int slice, int flags)
        throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException,
               DataDirectorException
    {
        // The flags go into the memberIndex slot, which drillOK ignores.
        if (!drillOK(edge, layer, slice, flags))
            return false;
        // Any slice of a member toggles the whole group.
        int group = m_rows[slice] / GROUP;
        m_collapsed[group] = !m_collapsed[group];
        // Rows are rebuilt before listeners hear of the change, so they read the new extent.
        buildRows();
        if (listener != null)
            listener.viewDataChanged(new DataChangedEvent(this, this, true, true, true, true));
        return true;
    }

    /**
     * Finds, among the members of the layer under hPos (from hPos[layer] on), the first whose
     * metadata of the given type matches the value as the flags say (exact, contains, starts or
     * ends with, case-insensitive); -1 when none does.
     */
    public int findMember(int edge, int[] hPos, int layer, String value, String valueType, int flags)
        throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
    {
        boolean noCase = (flags & DataAccess.FIND_CASE_INSENSITIVE) != 0;
        String wanted = (noCase && value != null) ? value.toLowerCase() : value;
        int count = getMemberSiblingCount(edge, hPos, layer);
        // A negative start is read as 0.
        for (int i = Math.max(hPos[layer], 0); i < count; i++)
        {
            Object found = getMemberMetadata(edge, hPos, layer, i, valueType);
            if (found == null)
                continue;
            String label = noCase ? found.toString().toLowerCase() : found.toString();
            // A null or empty value matches the first member with metadata. The find flags add to
            // the exact match, and any one of them that holds is enough.
            if (wanted == null || wanted.length() == 0
                || ((flags & DataAccess.FIND_CONTAINS) != 0 && label.indexOf(wanted) >= 0)
                || ((flags & DataAccess.FIND_STARTS_WITH) != 0 && label.startsWith(wanted))
                || ((flags & DataAccess.FIND_ENDS_WITH) != 0 && label.endsWith(wanted))
                || label.equals(wanted))
                return i;
        }
        return -1;
    }

    private int getEdgeExtentNoDrill()
    {
        try
        {
            return super.getEdgeExtent(1);
        }
        catch (EdgeOutOfRangeException e)
        {
            // An unknown row edge counts as 0 rows, which leaves no members and no rows.
            return 0;
        }
    }

    /**
     * The data row shown at a row slice; other edges' slices, and slices out of range (which
     * AsymLocalDataSource answers as it does for any slice), are kept.
     */
    private int rowOf(int edge, int slice)
    {
        // Slices of other edges, in outline mode or out of range pass through unchanged.
        if (edge != 1 || isOutline() || slice < 0 || slice >= m_rows.length)
            return slice;
        return m_rows[slice];
    }

    private void buildRows()
    {
        // Two passes: the first sizes the array, the second fills it. Collapsed {true,false,true}
        // gives 1+4+1=6 rows, {0,4,5,6,7,8}.
        int count = 0;
        for (int g = 0; g < m_collapsed.length; g++)
            count += m_collapsed[g] ? 1 : GROUP;
        m_rows = new int[count];
        int i = 0;
        for (int g = 0; g < m_collapsed.length; g++)
            for (int r = 0; r < (m_collapsed[g] ? 1 : GROUP); r++)
                m_rows[i++] = g * GROUP + r;
    }

    /** Rows under one outer row member. */
    private static final int GROUP = 4;

    /**
     * True where an outer member shows only its first row.
     */
    private boolean[] m_collapsed;
    /** The data row of each row slice shown. */
    private int[] m_rows;
}

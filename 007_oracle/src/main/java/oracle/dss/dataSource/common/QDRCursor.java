/*
 * A query cursor tied to one QDR that presents a single-cell view, since its page size, row count,
 * column count and dimension size are all 1. A caller first stores a three-entry position with
 * setPosition. getValuefromCube then slices the cube cursor's page edge using that position and
 * reads metadata through getValueMetaData. Most other accessors return fixed null or zero values,
 * and merge defers to the parent class.
 */
package oracle.dss.dataSource.common;

import java.util.Vector;

import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.DataDirector;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.QDR;
import oracle.dss.util.RowOutOfRangeException;

public class QDRCursor
extends QueryCursor
{
    public static final boolean DEBUG = false;

    private QDR                 m_qdr      = null;
    /**
     * Private copy of the last position passed to setPosition; stays null until an array of
     * exactly three entries arrives.
     */
    private int                 m_immediate[] = null;

/** CONSTRUCTOR */
    public QDRCursor (int externalID, CubeCursor parent, QDR qdr)
    {
        super(externalID, parent, null);
        m_qdr = qdr;
    }

    public QDR getQDR ()
    {
        return m_qdr;
    }

    public void setPosition(int Position[]){
        // Arrays of any other length are ignored and leave the stored position unchanged.
        if(Position.length != 3)
            return;
        if(m_immediate == null)
            m_immediate = new int[3];

        // Copying into the cursor's own array means later edits to the caller's array do not move
        // the cursor.
        System.arraycopy(Position, 0, m_immediate, 0, 3);
    }

    public int getPageSize(QueryDataAccess da)
    {
        int pageSize = 1;
        return pageSize;
    }

    public int getDimensionSize()
    {
        return 1;
    }

    public boolean updateCurPage(QueryDataAccess da, java.util.Vector Page)
    {
        int nPage = 0;
        // The first element must be an Integer; for example, a Page of [0] returns true and [2]
        // returns false.
        nPage = ((Integer)Page.elementAt(0)).intValue();

        if(nPage == 0) return true;
        return false;
    }

    public int[] getLargestDimension(QueryDataAccess da)
    {
        // Sized by getDimensionSize, so this holds one entry, always zero.
        int LargestDim[] = new int[getDimensionSize()];

        LargestDim[0] = 0;
        return LargestDim;
    }

    public int RowsinaPage(QueryDataAccess da)
    {
        return 1;
    }

    public int getColumnCount(QueryDataAccess da)
    {
        return 1;
    }

    public Object getValuefromCube(QueryDataAccess da, int nPage, int nRow, int nCol, MetadataMap Map) throws ArrayIndexOutOfBoundsException
    {
        if(da == null)
            return null;

        try {
            // Entry 2 of the stored position selects the page-edge slice, then entries 1 and 0 go
            // to getValueMetaData in that order; nPage, nRow and nCol are only echoed in the error
            // text.
            da.getCubeCursor().setTrueSlice(DataDirector.PAGE_EDGE,m_immediate[2],false);
            return getValueMetaData(da, m_immediate[1],m_immediate[0]);
        }
        catch(Exception e){
            // Row and column range failures become ArrayIndexOutOfBoundsException with a localized
            // message plus the requested page, row and column, while any other exception yields
            // null.
            if(e instanceof RowOutOfRangeException ||
                    e instanceof ColumnOutOfRangeException)
                throw new ArrayIndexOutOfBoundsException(da.getCubeCursor().getQuery().getResourceString("Array Index out of range in metadata cursor for page, row, column:") + nPage + "," + nRow + "," +nCol);

            return null;
        }
    }

    public Object getValue(int nPage, int nRow, int nCol, String Type) throws RowOutOfRangeException, ColumnOutOfRangeException
    {
        return null;
    }

     public int getPageCount(){
        return 0;
    }
    public Object getDimensionValueMetadata(int axis, int iCross, int Dim, String Name){
        return null;
    }
	public int getDimensionDepth(int nAxis, int dim)
	{
		return 0;
	}

    public int getDimensionCount(int axis, int nCross, int dim){
        return 0;
    }

	/**
	QDRCursor Method: merge
	Merges the cursor and the data contained within the other cursor.
	@param c The cursor to merge with.
	@return void
	*/
	public void merge(DataCursor c)
	{
		super.merge(c);
	}

	/**
	QDRCursor Method: dump
	@return void
	*/
	public void dump(int nDataLayer)
	{
		System.out.println("\nDumping Data Cursor:");

	}

}

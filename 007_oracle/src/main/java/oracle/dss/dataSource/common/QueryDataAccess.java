/*
 * Adapts a CubeCursor to the DataAccess interface by forwarding most questions about edges,
 * slices, layers, members, QDRs and cell values to the cursor. A few layer questions (member
 * depth, start layer, logical layer, outline layer) are answered here by fixed rules. The
 * constructor links the cursor back to this object and to the director, whose measure dimension
 * seeds the QDRs built here. Cell values and the page-context QDR options read the page edge's
 * current slice from the cursor, so their results follow whichever page is current. Edits,
 * undo/redo, submit and release are passed straight through to the cursor.
 */
package oracle.dss.dataSource.common;

import com.sun.java.util.collections.Iterator;

import java.io.Serializable;
import java.util.Vector;

import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.QDR;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

/**
 * All query methods of this class which either accept or return 'slice'
 * arguments use absolute slice numbers to identify slices.<br>
 * This class does not use local coordinate systems.
 */
public class QueryDataAccess implements DataAccess, Serializable
{
	public static final boolean DEBUG = false;
	/** The CubeCursor instance that holds the data. */
	private CubeCursor m_cubeCursor = null;
    /**
     * A null cursor is accepted and skips the back-links, but every method that consults
     * m_cubeCursor, apart from release, then needs a non-null one.
     */
    public QueryDataAccess( CubeCursor cubeCursor, QueryDataDirector queryDataDirector )
	{
	    m_cubeCursor = cubeCursor;
	    if( m_cubeCursor != null )
	    {
	        m_cubeCursor.setDataAccess( this );
	        m_cubeCursor.setDataDirector( queryDataDirector );
	    }
	    // The director is stored even when the cursor is null; the QDR methods read its measure
	    // dimension.
	    m_dataDirector = queryDataDirector;
	}

	public int getEdgeExtent(int edge) throws EdgeOutOfRangeException
	{
	    return( m_cubeCursor.getEdgeExtent( edge ) );
	}
	public int getEdgeCount( )
	{
	        int count = m_cubeCursor.getDimensionTree().getEdgeCount();
	        // Never reports fewer than three edges: a tree with 2 edges yields 3, and one with 5
	        // yields 5.
	        return( count > 3 ? count : 3 );
	}
	public Object getValue( int row, int col, String type )
	                    throws RowOutOfRangeException, ColumnOutOfRangeException
	{
	    Object objResult = null;
	    try
	    {
	        // The cell is read within the page edge's current absolute slice. If the page edge is
	        // rejected, the exception is swallowed and null is returned.
	        objResult = m_cubeCursor.getValue( getEdgeCurrentSlice(DataDirector.PAGE_EDGE),
	                row, col, type );
	    }
	    catch( EdgeOutOfRangeException e )
	    {
	    }
	    return( objResult );
	}
    public Object getSliceLabel(int edge, int slice, String type)
                    throws EdgeOutOfRangeException, SliceOutOfRangeException
    {
	    // Only these four label types are accepted; any other type returns null rather than
	    // throwing.
	    if( !"shortName".equals( type )
	        && !"longName".equals( type )
	        && !"mediumName".equals( type )
	        && !"value".equals( type ) )
	        return( null );
	
	    String label = "";
	    try
	    {
	        // Joins every layer's member label for the slice with spaces, outer layer first, so
	        // labels "2004" and "East" give "2004 East". Any exception ends the loop and keeps the
	        // text built so far. A null label is appended by Java as the text "null".
	        for (int i =0; i < getLayerCount(edge); i++)
	        {
	            label += getMemberMetadata( edge, i, slice, type );
	            label += " ";
	        }
	    }
	    catch (Exception e )
	    {
	        // do nothing.
	    }
        return( label.trim() );
    }
	public int[] getEdgeCurrentHPos(int edge) throws EdgeOutOfRangeException
	{
	    try
	    {
	        // The last layer (layer count minus 1) is the innermost one. Any failure yields null
	        // instead of an exception.
	        return ( getMemberHPos( edge, getLayerCount(edge) - 1, getEdgeCurrentSlice(edge) ) );
	    }
	    catch (Exception e )
	    {
	    }
	    return null;
	}
    public int getEdgeCurrentSlice(int edge) throws EdgeOutOfRangeException
    {
        // The cursor supplies an absolute slice number, which is the numbering this class uses
        // throughout.
        return( m_cubeCursor.getTrueSlice( edge ) );
    }
    protected int getSliceFromHPos( int edge, int[] slice, int maxval ) throws EdgeOutOfRangeException
    {
        return m_cubeCursor.getSliceFromHPos( edge, 0, slice, maxval);
    }
    public int getLayerCount(int edge) throws EdgeOutOfRangeException
    {
        try
        {
            // The layer count is the dimension depth of slice 0. It becomes 0 instead of throwing
            // when slice 0 is rejected.
            return( getSliceMemberCount( edge, 0 ) );
        }
        catch( SliceOutOfRangeException e )
        {
            return ( 0 );
        }
	}
    public int getSliceMemberCount(int edge, int slice)
                    throws EdgeOutOfRangeException, SliceOutOfRangeException
    {
	    int nDepth = 1;
	    // The depth is asked of the cursor per slice.
	    nDepth = m_cubeCursor.getDimensionDepth( edge, slice );
	    return( nDepth );
	}
    public int getMemberDepth(int edge, int layer, int slice)
                    throws EdgeOutOfRangeException, LayerOutOfRangeException,
                    SliceOutOfRangeException
    {
				// Every member is treated as covering exactly one layer.
				return 1;
	}
	public int getMemberStartLayer(int edge, int layer, int slice)
				throws EdgeOutOfRangeException, LayerOutOfRangeException,
				SliceOutOfRangeException
	{
				// Layers map to themselves, so a member always starts on the layer asked about.
				return layer;
	}
    public int getMemberLogicalLayer(int edge, int layer, int slice)
	throws EdgeOutOfRangeException, LayerOutOfRangeException,
	SliceOutOfRangeException
    {
				// The logical layer is the same as the physical layer passed in.
				return layer;
    }
    /** 
     * Returns layer metadata for a particular layer on the specified edge.
     * @param edge the query dimension
     * @param layer an individual layer
     * @param type one of the metadata label types
     * @return the metadata for the specified layer
     */    
    public Object getLayerMetadata(int edge, int layer, String type)
                    throws EdgeOutOfRangeException, LayerOutOfRangeException
    {
	    return( m_cubeCursor.getDimensionMetadata(edge, layer, type ) );
	}
    public int getMemberExtent(int edge, int depth, int slice)
                    throws EdgeOutOfRangeException, LayerOutOfRangeException,
                    SliceOutOfRangeException
    {
        int nSpan = 1;
        // The innermost layer index is the depth of slice 0 minus 1. Members there span a single
        // slice; outer layers get their span from the cursor. With depth 3, layer 2 returns 1 and
        // layer 0 asks the cursor.
        int nEdgeDepth = m_cubeCursor.getDimensionDepth( edge, 0 ) - 1;
        if( nEdgeDepth == depth )
            return( nSpan );
		nSpan = m_cubeCursor.getDimensionSpan( edge, depth, slice );
	    return( nSpan );
	}
	public int getMemberStartSlice(int edge, int layer, int slice)
                    throws EdgeOutOfRangeException, LayerOutOfRangeException,
                    SliceOutOfRangeException
    {
    	int nStartIndex = 0;
        int nEdgeDepth = m_cubeCursor.getDimensionDepth( edge, 0 ) - 1;
        // On the innermost layer a member starts at the given slice itself. Outer layers ask the
        // cursor where the span containing that slice begins.
        if( nEdgeDepth == layer )
            return( slice );
		nStartIndex = m_cubeCursor.getDimensionSpanStartIndex (edge, layer, slice );
	    return( nStartIndex );
		
  	}
    public Object getMemberMetadata(int edge, int layer, int slice, String type)
                    throws EdgeOutOfRangeException, LayerOutOfRangeException,
                    SliceOutOfRangeException
    {
        Object objResult = null;
	    objResult = m_cubeCursor.getDimensionValueMetadata( edge, layer, slice, type );
	    return( objResult );
	}
    public QDR getValueQDR(int row, int column, int flags)
                    throws RowOutOfRangeException,
                    ColumnOutOfRangeException
    {
        // The QDR is seeded with the director's measure dimension, and the cursor adds the row and
        // column members. If the cursor throws an edge error, the seeded QDR is kept.
        QDR qdr = new QDR( m_dataDirector.getMeasureDim() );
        try
        {
            qdr = m_cubeCursor.getValueQDR( qdr, row, column );
        }
        catch ( EdgeOutOfRangeException e )
        {
        }
        // Flag value 1 also adds the page edge's current slice as context.
        if( flags == 1 )
        {
            try
            {
                qdr = m_cubeCursor.getSliceQDR( qdr, DataDirector.PAGE_EDGE, 
                            getEdgeCurrentSlice(DataDirector.PAGE_EDGE) );
            }
            catch( EdgeOutOfRangeException e)
            {
            }
        }
		return( qdr );
	}    
    public QDR getSliceQDR(int edge, int slice, int flags)
                    throws EdgeOutOfRangeException,
                    SliceOutOfRangeException
    {
        return( m_cubeCursor.getSliceQDR(edge, slice, flags ) );
    }	            
    public QDR getMemberQDR(int edge, int layer, int slice, int flags)
                    throws EdgeOutOfRangeException, LayerOutOfRangeException,
                    SliceOutOfRangeException
    {
        QDR qdr = new QDR( m_dataDirector.getMeasureDim() );
        // Layers 0 through layer inclusive each add their member, so layer 2 contributes three
        // members from outer to inner.
        for( int l = 0; l <= layer; l++ )
        {
	        qdr = m_cubeCursor.getMemberQDR( qdr, edge, l, slice );
        }
        if( flags == 1 )
        {
            // The page context is added only for other edges, since a page-edge QDR already holds
            // the page members.
            if( edge != DataDirector.PAGE_EDGE )
                qdr = m_cubeCursor.getSliceQDR( qdr, DataDirector.PAGE_EDGE, getEdgeCurrentSlice(DataDirector.PAGE_EDGE));
        }
	    return( qdr );
	}    
    public QDR getMemberQDR(int edge, int[] hPos, int memberLayer, int flags)
                    throws EdgeOutOfRangeException, LayerOutOfRangeException,
                    SliceOutOfRangeException
    {
        QDR qdr = new QDR( m_dataDirector.getMeasureDim() );
        // Same accumulation as above, but the members come from the hierarchical position instead
        // of an absolute slice.
        for( int l = 0; l <= memberLayer; l++ )
        {
            qdr=m_cubeCursor.getMemberQDR(qdr, edge, hPos, l );
        }
        if( flags == 1 )
        {
            if( edge != DataDirector.PAGE_EDGE )
                qdr = m_cubeCursor.getSliceQDR( qdr, DataDirector.PAGE_EDGE, getEdgeCurrentSlice(DataDirector.PAGE_EDGE));
        }
	    return( qdr );
	}
    public QDR getLayerQDR(int edge, int layer, int flags)
                    throws EdgeOutOfRangeException,
                    LayerOutOfRangeException
    {
        // Unlike the member and value QDRs, this starts from an empty QDR that is not seeded with
        // the measure dimension.
        QDR qdr = new QDR();
        qdr = m_cubeCursor.getLayerQDR( qdr, edge, layer );
        if( edge != DataDirector.PAGE_EDGE && flags == 1 )
            qdr = m_cubeCursor.getSliceQDR( qdr, DataDirector.PAGE_EDGE, getEdgeCurrentSlice(DataDirector.PAGE_EDGE) );
        return( qdr );
    }
    public int getMemberSiblingCount(int edge, int[] hPos, int memberLayer)
                    throws EdgeOutOfRangeException, LayerOutOfRangeException,
                    SliceOutOfRangeException
	{
	    return( m_cubeCursor.getSpecificDimensionCount( edge, hPos, memberLayer ) );
	}
    public Object getMemberMetadata(int edge, int[] hPos, int memberLayer,
                                    int hIndex, String type)
                    throws EdgeOutOfRangeException, LayerOutOfRangeException,
                    SliceOutOfRangeException
    {		
        return( m_cubeCursor.getSpecificDimValue( edge, hPos, memberLayer, hIndex, type ) );
	}    
    public int[] getMemberHPos(int edge, int layer, int slice)
                    throws EdgeOutOfRangeException, LayerOutOfRangeException,
                    SliceOutOfRangeException
    {
        // Converts an absolute slice at the given layer into a hierarchical position array.
        return( m_cubeCursor.getContextFromAbsolute( edge, layer, slice ) );
    }	    
    public int[] getFirstHPos(int edge) throws EdgeOutOfRangeException
    {
        try
        {
            // The first position is slice 0 at the innermost layer. An empty array is reported as
            // no position (null), and any exception also yields null.
            int [] hpos = getMemberHPos( edge, getLayerCount(edge) - 1, 0 );
            if( hpos != null && hpos.length == 0 )
                return null;
            return( hpos );
        }
        catch( Exception e )
        {
        }
        return null;
	}	
    public int[] getLastHPos(int edge) throws EdgeOutOfRangeException
    {
        try
        {
            // The last position is slice extent minus 1 at the innermost layer, with the same null
            // handling as getFirstHPos.
            int[] hPos = getMemberHPos( edge, getLayerCount(edge) - 1, 
                    getEdgeExtent(edge) - 1 );
            if( hPos != null && hPos.length == 0 )
                return null;
            return( hPos );
        }
        catch( Exception e )
        {
        }
        return null;
	}
    public int[] getPrevHPos(int edge, int[] hPos)
                    throws EdgeOutOfRangeException, LayerOutOfRangeException,
                    SliceOutOfRangeException
    {
        // The position is turned back into an absolute slice using its own last layer, so hPos
        // must be non-null and non-empty. From absolute 5 this returns the position of slice 4;
        // from slice 0 it returns null.
        int absolute = m_cubeCursor.getAbsoluteFromContext( edge, hPos,
                        hPos.length - 1 );
        if( absolute == 0 )
            return( null );
        return( getMemberHPos( edge, getLayerCount(edge) - 1, absolute - 1 ) );		
    }
    public int[] getNextHPos(int edge, int[] hPos)
                    throws EdgeOutOfRangeException, LayerOutOfRangeException,
                    SliceOutOfRangeException
    {
        int absolute = m_cubeCursor.getAbsoluteFromContext( edge, hPos,
                        hPos.length - 1 );
        // At the final slice (extent minus 1) there is no next position, so null is returned;
        // otherwise the result is the position of absolute plus 1.
        if( absolute == getEdgeExtent(edge) - 1 )
            return( null );
        return( getMemberHPos( edge, getLayerCount(edge) - 1, absolute + 1 ) );
    }
    public int findMember(int edge, int[] hPos, int memberLayer, String ref,
                            String type, int flags)
            throws EdgeOutOfRangeException, LayerOutOfRangeException,
            SliceOutOfRangeException
    {
        return(  m_cubeCursor.findMember( edge, hPos, memberLayer, ref, type, flags ) );
    }
	/**
	 * @return the QueryDataDirector for this class
	 */
	public QueryDataDirector getDataDirector()
	{
	    return( m_dataDirector );
	}
	/** Holds edge and depth info. */
	protected class DimInfo
	{
	    /**
	     * Stores the caller's arrays by reference, so later changes to those arrays are seen
	     * through the getters.
	     */
	    public DimInfo( int[] e, int[] d )
	    {
	        setEdge( e );
	        setDepth( d );
	    }
	    public void setEdge( int[] e)
	    {
	        edge = e;
	    }
	    public int[] getEdge()
	    {
	        return  edge;
	    }
	    public void setDepth( int[] d )
	    {
	        depth = d;
	    }
	    public int[] getDepth()
	    {
	        return depth;
	    }
	    protected int[] edge = null;
	    protected int[] depth = null;
	}
	
	public boolean isFetched( long rowmin, long rowmax, long colmin, long colmax )
	{
	    // Every cell range is reported as not yet fetched.
	    return( false );
	}
	public boolean forceFetch( long rowmin, long rowmax, long colmin, long colmax )
	{
	    // Reports success without asking the cursor to fetch anything.
	    return( true );
	}
    public int getSliceOutlineLayer(int edge, int slice)
    	throws EdgeOutOfRangeException, SliceOutOfRangeException
    {
        // Every slice reports outline layer 0.
        return (0);
    }
    public boolean isFetched( int[] startSlice, int[] endSlice )
        throws SliceOutOfRangeException
    {
        // Slice ranges, unlike the cell ranges above, are always reported as fetched.
        return( true );
    }
    public boolean forceFetch( int[] startSlice, int[] endSlice )
    throws SliceOutOfRangeException
    {
        return( true );
    }
    /**
     * Assigned only in the constructor and returned by getDataDirector.
     */
    protected QueryDataDirector m_dataDirector = null;

    public void release()
    {
        // Guards the null cursor that the constructor allows.
        if( m_cubeCursor != null )
            m_cubeCursor.release();
    }
    
    public CubeCursor getCubeCursor()
    {
        return( m_cubeCursor );
    }
	public boolean setValue( Object data, int row, int col, String type )
			throws RowOutOfRangeException, ColumnOutOfRangeException
	{
	    // Unlike getValue, this passes no page slice; the cursor receives only the row and column.
	    return( m_cubeCursor.setValue(data, row, col, type) );
	}
	protected int getCubeSlice( int edge, int slice ) throws EdgeOutOfRangeException
	{
		// Identity mapping, because slice numbers here are already absolute.
		return( slice );
	}

	// return a new vector that contains the cube cursor's QDR overrides
	public Vector getQDRoverrideCollection()
	{
		// Element references are copied into a fresh Vector. Adding or removing entries in the
		// result leaves the cursor's collection unchanged, but the elements themselves are shared.
		Vector newVec = new Vector();
		Iterator iter = m_cubeCursor.getQDRoverrideCollection().iterator();
		while( iter.hasNext() )
		{
			newVec.addElement( iter.next() );
		}
		return newVec;
	}

    public void startGroupEdit()
    {
	    // Group editing is bracketed by this call and endGroupEdit, and both are handled entirely
	    // by the cursor.
	    m_cubeCursor.startGroupEdit();
    }
    public void endGroupEdit()
    {
	    m_cubeCursor.endGroupEdit();
    }
    public boolean redoEdit()
    {
    	// The cursor reports through its boolean result whether an edit was redone.
    	return m_cubeCursor.redoEdit();
    }
    public boolean undoEdit()
    {
    	return m_cubeCursor.undoEdit();
    }
    public boolean submitChanges()
    {
    	// Whether pending changes are sent or discarded, and the meaning of the boolean result,
    	// are decided by the cursor.
    	return m_cubeCursor.submitChanges();
    }
    public boolean dropChanges()
    {
    	return m_cubeCursor.dropChanges();
    }
    public void setAutoSubmit( boolean bValue )
    {
    	// The auto-submit setting lives in the cursor; this class keeps no copy of it.
    	m_cubeCursor.setAutoSubmit(bValue);
    }
    public boolean isAutoSubmit( )
    {
    	return m_cubeCursor.isAutoSubmit();
    }

    
}

package oracle.dss.dataView.managers;

import java.util.BitSet;

import oracle.dss.rules.Mergeable;

/**
 *  A class to manage the values and settings of <CODE>Dataview</CODE> sizing, that is, row and column widths.
 */
public class ViewSizing implements Mergeable
{

	/**
	 *  Creates a ViewSizing object with default values.
	 *  The defaults are as follows:
	 *  <ul>
	 *  <li>RowHeight:  Row height default (minimum).  Default 10
	 *  <li>ColumnWidth:  Column width default (minimum).  Default 10
	 *  </ul>
	 */
	public ViewSizing()
	{
		// Both defaults are 10, and neither is marked as used.
		this( 10, 10 );
	}

	/**
	 *  Creates a ViewSizing object with the given row height and column width.
	 *  The properties are not marked as used.
	 *  @param rowHeight  Row height default (minimum).  Default is 10
	 *  @param colWidth  Column width default (minimum).  Default is 10
	 */
	public ViewSizing( int rowHeight, int colWidth )
	{
		// Clears the shared static mask on every construction; since nothing ever sets its bits,
		// this only keeps it all zero.
		for ( int i = 0; i < NumberOfPropertyBits; ++i ) {
			NoBitsSet.clear( i );
		}
		m_propertyUsedFlags = new BitSet( NumberOfPropertyBits );
		// make a "Zero" bit set by doing an "AND" with an empty BitSet.
		m_propertyUsedFlags.and( NoBitsSet );
		m_rowHeight = rowHeight;
		m_columnWidth = colWidth;
	}

	/**
	 *  Returns a copy of this ViewSizing object.  
	 *
	 *  @return A copy of this ViewSizing object.
	 */
	public Object clone()
	{
		// The constructor copies both values, and merge then copies the used flags; unused values
		// keep their numbers but stay unflagged.
		ViewSizing thecopy = new ViewSizing( m_rowHeight, m_columnWidth );
		thecopy.merge( this );
		return  (Object) thecopy;
	}

	/**
	 *  Sets the minimum row height.  When called, the property is marked as used.
	 *  
	 *  @param  height The minimum row height.
	 *
	 *  @see Dataview
	 */
	public void setRowHeight( int height )
	{
	    setRowHeightUsed( true );
		m_rowHeight = height;
	}

	/**
	 *  Returns the minimum row height.  Note that you should call isRowHeightUsed() to determine if this property is used or not.
	 *  
	 *  @return    Returns The minimum row height.
	 */
	public int getRowHeight()
	{
		return  m_rowHeight;
	}

	/**
	 *  Returns whether the rowHeight property is used.
	 */
	public boolean isRowHeightUsed()
	{
		return m_propertyUsedFlags.get(RowHeightPropertyBit); 
	}
	/**
	 *  Flags whether the rowHeight property is used.  Note that the property isn't touched if this is false.
	 */
	public void setRowHeightUsed( boolean state )
	{
		if ( state ) { 
			m_propertyUsedFlags.set(RowHeightPropertyBit); 
		} else {
			m_propertyUsedFlags.clear (RowHeightPropertyBit);
		}
	}
  
	/**
	 *  Sets the minimum column width.  When called, the property is marked as used.  
	 *  
	 *  @param  width The minimum columnwidth. 
	 *
	 *  @see Dataview
	 */
	public void setColumnWidth( int width )
	{
	    setColumnWidthUsed( true );
	    
		m_columnWidth = width;
	}

	/**
	 *  Returns the minimum column width.  Note that you should call isColumnWidthUsed() to determine if this property is used or not.
	 *  
	 *  @return   Returns the minimum column width.
	 */
	public int getColumnWidth()
	{
		return  m_columnWidth;
	}

	/**
	 *  Returns whether the columnWidth property is used.
	 */
	public boolean isColumnWidthUsed()
	{
		return m_propertyUsedFlags.get(ColumnWidthPropertyBit); 
	}
	/**
	 *  Flags whether the ColumnWidth property is used.  Note that the property isn't touched if this is false.
	 */
	public void setColumnWidthUsed( boolean state )
	{
		if ( state ) { 
			m_propertyUsedFlags.set(ColumnWidthPropertyBit); 
		} else {
			m_propertyUsedFlags.clear (ColumnWidthPropertyBit);
		}
	}

	/** 
	 * If the passed <code>Mergeable</code> is a ViewSizing, its used properties
	 * are copied into this ViewSizing.  If the passed Mergeable is not a
	 * ViewSizing, it's a no-op.  Unused properties within the passed in ViewSizing
	 * are not merged into this ViewSizing.
	 *
	 *  @param m a ViewSizing.
	 */
	public void merge(Mergeable m){
		ViewSizing s = null;
		try	{
			// Any other Mergeable, including null cast successfully, is handled by the check
			// below: null throws NullPointerException when s is used.
			s = (ViewSizing)m;
		}
		catch(java.lang.ClassCastException e)
		{
			/* just return, we have nothing in common like this */
			return;
		}
        // Only used properties are copied, and through the setters, so each copied property is
        // marked as used here too.
        if ( s.isRowHeightUsed() ) { 
	        setRowHeight( s.getRowHeight() );
        }
        if ( s.isColumnWidthUsed() ) {
	        setColumnWidth( s.getColumnWidth() );
        }
	}
  
	/**
	 * Returns whether this object is equal to another object.  If the other object
	 * is not a ViewSizing object, it's considered not equal, even if all or some
	 * of its properties are identical.
	 */
	public boolean equals(Object o)
	{
		ViewSizing s = null;
		if ( o == null ) {
		    return false;
		}
		try	{
			s = (ViewSizing)o;
		} catch(java.lang.ClassCastException e)	{
			/* just return false, we have nothing in common like this */
			return false;
		}
		// Used flags take part in equality, so two objects holding 10 and 10 differ if one has the
		// row height marked as used.
		if  (!m_propertyUsedFlags.equals(s.m_propertyUsedFlags)) {
			return false;
		}
	    if ( getRowHeight() != s.getRowHeight() ) {
	        return false;
	    }
	    if ( getColumnWidth() != s.getColumnWidth() ) {
	        return false;
	    }
	    return true;
	}

	/**
	 *  Returns whether any property is used.
	 * @return true, if at least one property is used, false otherwise.
	 */
	public boolean isAnythingOverridden() 
	{
		// True once either flag is set, even if the value still equals the default of 10.
		if  (m_propertyUsedFlags.equals(NoBitsSet) ) {
			return false;
		}
		return true;
	}
	
	/**
	 * Sets all the used properties to false.
	 */
	
	public void clearUsedBits() {
    		// AND with the all-zero mask clears every flag but leaves the stored heights and
    		// widths as they were.
    		m_propertyUsedFlags.and(NoBitsSet);
    	}

	protected int  m_rowHeight;
	protected int  m_columnWidth;

	protected BitSet 		m_propertyUsedFlags;
	private static final int RowHeightPropertyBit = 0;
	private static final int ColumnWidthPropertyBit = 1;
	private static final int NumberOfPropertyBits = 2;
	/**
	 * Shared all-zero mask; its bits must stay clear, since both clearing flags and the
	 * isAnythingOverridden test depend on it.
	 */
	private static BitSet    NoBitsSet = new BitSet(); // get a "zero" bit set.

}

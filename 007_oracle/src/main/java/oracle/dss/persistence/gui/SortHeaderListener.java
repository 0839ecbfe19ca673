package oracle.dss.persistence.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Hashtable;

import javax.swing.table.JTableHeader;

/** 
 * The header listener class that responds to mouse click events
 * on the header.
 */
public class SortHeaderListener extends MouseAdapter
{
	//
	// Public constants
	//

	/**
	  * 	A constant that identifies a column without sort state.
	  * @short No sort toggle is pressed
	  */
	public static final int NONE = 0;

	/**
	  * 	A constant that identifies a column sorted in ascending order.
	  * @short Ascending toggle is pressed
	  */
	public static final int DOWN = 1;

	/**
	  * 	A constant that identifies a column sorted in descending order.
	  * @short Descending toggle is pressed
	  */
	public static final int UP   = 2;

	/**
	 * Header whose table is sorted. Its table's model must be a SortableTableModel.
	 */
	private JTableHeader m_header;
	private int m_pushedColumn;
	/**
	 * Sort state per view column index, with at most one entry. It is kept apart from any
	 * SortButtonRenderer's map, and nothing here updates a renderer.
	 */
	private Hashtable m_state;

	/**
	  *      This constructs the header listener class that responds to 
	  *	     mouse click events on a header.
	  * @short Constructs the header listener class that responds to mouse click events on a header
	  * @param header table header of <code>JTable</code>
	  */
	public SortHeaderListener(JTableHeader header) 
	{
		m_header = header;        
		m_pushedColumn = -1;
		m_state = new Hashtable();
	}
	
   /**
     *      Invoked when a mouse button is pressed.
     * @short Invoked when a mouse button is pressed
     * @param e mouse pressed event of a component
     */
	public void mousePressed(MouseEvent e) 
	{
		int _col = m_header.columnAtPoint(e.getPoint());
		
		/* TableSorter sorts the model, so use the model column index */			
		int _sortCol = m_header.getTable().convertColumnIndexToModel(_col); 

		// State is keyed by the view column, but the model is sorted by the model column. The two
		// differ once the user reorders columns.
		setPressedColumn(_col);
		setSelectedColumn(_col);

		// An open edit is stopped before the rows are reordered, so the edit ends on the row where
		// it started.
		if (m_header.getTable().isEditing()) 
		{
			// stop editing
			m_header.getTable().getCellEditor().stopCellEditing();
		}

		// The toggle has already run, so DOWN here means this press asks for ascending order. The
		// first press on a column therefore sorts it ascending.
		boolean _isAscent = (DOWN ==getState(_col));
		// This cast throws ClassCastException if the table uses any other model.
		SortableTableModel _model = (SortableTableModel)m_header.getTable().getModel();
		_model.sortByColumn(_sortCol, _isAscent);
	}
	
   /**
     *      Invoked when a mouse button is released.
     * @short Invoked when a mouse button is released
     * @param e mouse released event of a component
     */
	public void mouseReleased(MouseEvent e) 
	{
		int _col = m_header.columnAtPoint(e.getPoint());
		// Only the pushed marker is cleared. The sort state set on the press stays.
		setPressedColumn(-1);      // clear
	}

   /**
     *      Sets the specified <code>column</code> to appear with the pushed
     *       appearance when painted.
     * @short Changes <code>column</code> to appear with the pushed appearance
     * @param col int value that identifies a single column
     */
	public void setPressedColumn(int col) 
	{
		m_pushedColumn = col;
	}
	
   /**
     *      Changes the sort order button to the descent or ascent image in the 
     *       specified <code>column</code>.
     * @short Changes sort order button to the descent or ascent image in <code>column</code>
     * @param col int value that identifies a single column
     */
	public void setSelectedColumn(int col) 
	{
		if (col < 0) 
		{
			return;
		}
		
		Integer _value = null;
		Object _obj = m_state.get(new Integer(col));

		// Same toggle as SortButtonRenderer: DOWN becomes UP, anything else becomes DOWN, and only
		// the last column keeps a state.
		if ((_obj != null) && (((Integer)_obj).intValue() == DOWN)) 
		{
			_value = new Integer(UP);
		}
		else 
		{
			_value = new Integer(DOWN);
		}

		m_state.clear();
		m_state.put(new Integer(col), _value);
	}

   /**
     *      Gets the state of the specified <code>column</code>.
     * @short Gets <code>column</code> state
     * @param col int value that identifies a single column
     * @return int
     */
	public int getState(int col) 
	{
		int _retValue;
		Object _obj = m_state.get(new Integer(col));

		if (_obj == null) 
		{
			_retValue = NONE;
		}
		else if (((Integer)_obj).intValue() == DOWN) 
		{
			_retValue = DOWN;
		}
		else 
		{
			_retValue = UP;
		}
		return _retValue;
	}
}

package oracle.dss.persistence.gui;

import java.awt.Color;
import java.awt.Component;
import java.util.Hashtable;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.SoftBevelBorder;
import javax.swing.table.TableCellRenderer;

/** 
 * SortButtonRenderer is a table cell renderer that renders
 * a table header cell as a label and keeps track of the
 * sort state of the columns.
 * Please see the example below for more information.
 
 * <pre>
 * <code>
 public class TableSortExample extends JFrame 
 {
 public TableSortExample()
 {
 super("Table Sort Example");
 BIObjectOptionsDialog dialog = new BIObjectOptionsDialog(this, new BIContext(), "ACL Test", "Access Control List");
 PersistenceOptionsPanel panel = (PersistenceOptionsPanel) dialog.getOptionsPanel(oracle.dss.persistence.BIConstants.PERSISTENCE_OPTIONS_PANEL);
 panel.setPublishEnabled(false);
 panel.setOverwriteEnabled(false);
 DirAccessControlListTableModel model = new DirAccessControlListTableModel();
 JTable table = new JTable(model);  
 TableColumnModel columnModel = table.getColumnModel();
 TableColumn column = columnModel.getColumn(0);
 column.setPreferredWidth(200);
 column = columnModel.getColumn(1);
 column.setPreferredWidth(100);  
 JTableHeader header = table.getTableHeader();
 SortButtonRenderer tableRenderer = new SortButtonRenderer();
 header.setDefaultRenderer(tableRenderer);
 SortHeaderListener list = new SortHeaderListener(header);
 header.addMouseListener(list);
 JScrollPane pane = new JScrollPane(table);
 SortButtonRenderer renderer = (SortButtonRenderer)header.getDefaultRenderer();
 renderer.setSelectedColumn(0);
 setSize(400,400);               
 getContentPane().add(pane);
 setVisible(true);
 }
 
 public static void main(String[] args) 
 {
 new TableSortExample();
 }
 }
 * </code>
 * </pre>
 */
public class SortButtonRenderer extends JLabel implements TableCellRenderer
{
	//
	// Public constants
	//

	/**
	  *      A constant that identifies a column without sort state.
	  * @short No sort toggle is pressed
	  */
	public static final int NONE = 0;

	/**
	  *      A constant that identifies a column sorted in ascending order.
	  * @short Ascending toggle is pressed
	  */
	public static final int DOWN = 1;

	/**
	  *      A constant that identifies a column sorted in descending order.
	  * @short Descending toggle is pressed
	  */
	public static final int UP   = 2;

	/**
	 * Header column shown as pushed, or -1 for none. Only setPressedColumn changes it.
	 */
	private int m_pushedColumn;
	/**
	 * Maps a column index (Integer) to its sort state, DOWN or UP. It never holds more than one
	 * entry, because setSelectedColumn clears the map before it stores.
	 */
	private Hashtable m_state;

	/**
	  *      This constructs a sort button renderer for the given sort button
	  *	     in a table.
	  * @short Constructs a sort button renderer for the given sort button in a table
	  */
	public SortButtonRenderer() 
	{
		m_pushedColumn = -1;
		m_state = new Hashtable();
		setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
		setHorizontalAlignment(SwingConstants.LEFT);
		setHorizontalTextPosition(SwingConstants.LEFT);
		setBackground(Color.gray);
	}
	
   /**
     *      Returns an AWT Component used for painting.
     * @short Gets an AWT Component used for painting
     * @param table Table that contains either the columns or set of column headers
     * @param value String of the specified column
     * @param isSelected boolean value that indicates whether the cell has been selected
     * @param hasFocus boolean value that indicates whether the cell has keyboad focus
     * @param row int value of a row that defines a single row in the table
     * @param column int value that identifies a single column
     * @return java.awt.Component
     */
	public Component getTableCellRendererComponent(JTable table, Object value, 
		boolean isSelected, boolean hasFocus, int row, int column) 
	{
		// This label is reused for every header cell, so each call must reset its text from the
		// cell value.
		JLabel _button = this;
		m_state.get(new Integer(column));

		// A null header value shows as an empty string rather than the text "null".
		_button.setText((value ==null) ? "" : value.toString());
		boolean _isPressed = (column ==m_pushedColumn);

		return _button;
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
		// A negative index, such as the -1 that columnAtPoint gives outside any column, leaves the
		// sort state unchanged.
		if (col < 0) 
		{
			return;
		}
		
		Integer _value = null;
		Object _obj = m_state.get(new Integer(col));

		// Toggle: a column that is already DOWN becomes UP. A new column, or one that is UP,
		// becomes DOWN. So the first selection of a column is ascending, and repeated selections
		// alternate.
		if ((_obj != null) && (((Integer)_obj).intValue() == DOWN)) 
		{
			_value = new Integer(UP);
		}
		else 
		{
			_value = new Integer(DOWN);
		}

		// Clearing first means only the most recently selected column keeps a state. Every other
		// column then reads NONE.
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

		// A column that was never selected, or lost its state to another column, reports NONE.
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

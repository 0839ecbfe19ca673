package oracle.dss.persistence.gui;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
  * A DirTableCellEditor extends from a DefaultCellEditor and lets the user
  * edit the cell element.
  */

public class DirTableCellEditor extends DefaultCellEditor
{

  /**
   * Creates a default DirTableCellEditor object with a textfield as editor component.
   *
   * @param  table - a <code>JTable</code> instance.
   */

  public DirTableCellEditor(JTable table)
  {
  	// Initialize with a textfield
    super (new JTextField());
 
    // The table is kept so a mouse point can be mapped to a row in isCellEditable.
    m_table = table;
  }

  /**
   * Returns the visual form of the specified <code>DirListNode</code> 
   * which is the name of the DirListNode
   * <p>
   * @param     table The JTable the receiver is associated with
   * @param     value The receiver's object 
   * @param     isSelected Is the receiver selected?
   * @param     row The row index the item is located at
   * @param     column The column index the item is located at
   * @return    The Visual form of the receiver
   * @see       TableCellEditor
   */

  public Component getTableCellEditorComponent(JTable table,
                                               Object value,
                                               boolean isSelected,
                                               int row,
                                               int column)
  {
  	// A DirListNode is edited as its plain name in the text field.
  	if( value instanceof DirListNode )
  	{
  	  value = ((DirListNode)value).getName();
  	}
  	
    return super.getTableCellEditorComponent(table,
                                             value,
                                             isSelected,
                                             row,
                                             column);
  }

  /**
   * Determines whether event <code>anEvent</code> is valid for starting 
   * editing in this instance .
   * <p>
   * As a side effect, records the row selected and resets the editor's 
   * behavior based on the mouse event. If <code>anEvent</code> is a double
   * click, then calls <code>cancelCellEditing()</code>. Iff there is 
   * EXACTLY & ONLY one mouse click, then this method checks if the
   * last click.  Only return true or editing if <b>this</b> is the
   * current cell that is being edited by comparing the row indices.
   * Otherwise, if last index is different from current index, this will
   * return false - This is to prevent the annoying case when the user
   * clicked somewhere else in the table and moused over back to the
   * cell that he last edited and thought that he was starting to edit
   * it.
   * <p>
   * If the current edit index is the same as the last known edit index
   * then this will indicate that we the user clicked on this <b>cell</b>
   * last and want to edit it again.
   * <p>
   * An action event starts editing only for the "Rename" command.
   *
   * @param      anEvent an event object
   * @return     true if cell is ready for editing, false otherwise
   */

  public boolean isCellEditable(EventObject anEvent)
  {
  	// Of the action events, only the "Rename" command starts an edit.
  	if( anEvent instanceof ActionEvent )
  	{
  	  if( ((ActionEvent)anEvent).getActionCommand().equals("Rename") )
  	    return true;
  	  else
  	  	return false;
  	}
  	else if( !(anEvent instanceof MouseEvent) )
    {
      return false;
    }

    MouseEvent e = (MouseEvent)anEvent;

    // Only a press is judged. Releases, clicks and drags never start an edit.
    if( e.getID() != MouseEvent.MOUSE_PRESSED )
    {
      return false;
    }

    Point p = new Point( e.getX(), e.getY() );
    int row = m_table.rowAtPoint( p );

    // A slow double click starts an edit: one press on row 3 remembers 3 and returns false, and a
    // second single press on row 3 returns true and clears the memory, so a third press does not
    // edit again.
    if( e.getClickCount() == 1 && !e.isControlDown() )
    {
      if( m_lastIndex == row )
      {
        // The press is consumed so later handlers that check isConsumed can leave it alone.
        e.consume();
        resetEditIndex();
        return true;
      }
      else    
      {
        // A press on another row only remembers that row and cancels any edit in progress.
        setEditIndex( row );
        cancelCellEditing();
      }
    }
    else if( e.getClickCount() == 2 )
    {
      // A double click never edits and forgets the remembered row.
      resetEditIndex();
      cancelCellEditing();
    }
    else
    {
      // A control-click or a press of three or more clicks also forgets the row.
      resetEditIndex();
      cancelCellEditing();
    }
    return false;
  }

  /**
   * Determines whether the received selection of an editor should be
   * accepted.
   * <p>
   * For this editor, we are simply always returning true.
   * @param     anEvent EventObject
   * @return    true if the receivers should be accepted, false to cancel
   * it.
   */

  public boolean shouldSelectCell(EventObject anEvent)
  {
  	return true;
  }

  /**
   * Resets the current edit index to -1,
   * thus indicating that no row is currently being edited.
   */
  void resetEditIndex()
  {
    m_lastIndex = -1;
  }

  /**
   * Sets the current edit index to a specific row.
   * @param  i the row currently being edited
   */
  void setEditIndex( int i )
  {
    m_lastIndex = i;
  }

  /**
   * -1 means no row is remembered.
   */
  private int m_lastIndex = -1;
  private JTable m_table;

}

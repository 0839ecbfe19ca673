package oracle.dss.persistence.gui;

import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
  * The DirTable is a Table that implements
  * PropertyChangeListener and notifies list selection listeners when
  * the table selection changes.  The table header has a sort
  * header listener to control sorting in ascending or descending order.
  *
  * The model is a <code>SortableTableModel</code>.
  * The <code>addRow(Vector)</code> adds a row and
  * <code>removeAllRows</code> removes all rows.
  * The <code>setColumnNames(String[], String)</code> take an array
  * of colum names to be displayed in the table. The second parameter is
  * the name of the column containing mainly a icon and a name.
  * The <code>setColumnWidths(int[])</code> takes an array of widths
  * corresponding to the previous array of column names; the column
  * containing mainly the icon and the name always gets a width of 150.
  * The <code>fireTableDataChanged</code> notifies all registered listeners
  * that this model's data values have been changed.
  * The <code>fireTableStructureChanged</code> notifies listeners that
  * the data schema of the observable table model has changed.
  */

public class DirTable extends JTable implements PropertyChangeListener
{
  /**
   * Creates a new Directory Table.
   * <code>DirTable</code>.
   */

  public DirTable()
  {
    // Grid lines are turned off three ways so that neither the grid nor either line set is drawn.
    super();

    // The table model
    m_tableModel = null;

    // ListSelectionListeners
    m_listeners = new Vector(5);

    setShowGrid(false);
    setShowHorizontalLines(false);
    setShowVerticalLines(false);

    m_editor = new DirTableCellEditor(this);
    setRowHeight(17);
    setCellEditor(m_editor);
    setBackground(Color.white);

    m_cellRenderer = new DirTableCellRenderer();

    JTableHeader _header = getTableHeader();

    // Header left justified
    ((DefaultTableCellRenderer)_header.getDefaultRenderer()).setHorizontalAlignment(DefaultTableCellRenderer.LEFT);
    // Reordering stays off so a column's view index always equals its model index; tableChanged
    // fills widths by view index while propertyChange saves them by model index, and both rely on
    // the two matching.
    _header.setReorderingAllowed(false);

    // Sort the table when the user clicks the header
    _header.addMouseListener(new SortHeaderListener(_header));
  }

  /**
   * Removes the editor only if an editor component is currently showing.
   */

  public void removeEditor()
  {
    if( getEditorComponent() != null )
    {
      super.removeEditor();
    }
  }

  /**
   * Sets the data model for this <code>JTable</code> object.
   * @param model  the <code>SortableTableModel</code> to use as the
   * data model.
   * @see SortableTableModel
   */

  public void setModel(SortableTableModel model)
  {
    super.setModel(model);
    m_tableModel = model;
  }

  /**
   * Adds a row of data to the bottom of the existing rows in the model.
   * @param v  a list of objects to be added to the table.
   * The <i>jth</i> element of list <code>v</code> will display at the
   * <i>jth</i> column of the table.
   */

  public void addRow(Vector v)
  {
    // Nothing is fired here, so callers must call fireTableDataChanged after adding rows. Element
    // 0 of v goes in the icon and name column.
    m_tableModel.getDataVector().addElement(v);
  }

  /**
   * Removes all rows of data from this model.
   */
  public void removeAllRows()
  {
    // Unlike addRow, this fires the change itself, so the view never shows rows that are gone.
    Vector v = m_tableModel.getDataVector();
    v.removeAllElements();

    m_tableModel.fireTableDataChanged();
  }

  /**
   * Sets column names to be displayed in this <code>JTable</code> object.
   * @param  n  an array of column titles.
   * @param  m  title of the column containing mainly the icon and the name.
   */

  public void setColumnNames(String[] n, String m)
  {
    // Column 0 is kept for the icon and name column and the given names move one place right, e.g.
    // n = {"Type","Date"} gives {m,"Type","Date"}: three columns.
    String _temp[] = new String[n.length + 1];

    _temp[0] = m;
    System.arraycopy(n, 0, _temp, 1, n.length);

    // This is set before the model gets the identifiers, so any tableChanged that follows compares
    // the column count against the new names.
    m_colNames = _temp;
    m_tableModel.setColumnIdentifiers(_temp);

    // Set up column 0
    getColumnModel().getColumn(0).setCellRenderer(new DirTableCellRenderer());
  }

  /**
   * Left-aligns each column's own header renderer. Every column must have a
   * DefaultTableCellRenderer as its header renderer for the cast to work.
   */
  private void setHeaderRenderer()
  {
    TableColumnModel _model = getColumnModel();

    for( int i = _model.getColumnCount() - 1; i >= 0; --i )
    {
      ((DefaultTableCellRenderer)_model.getColumn(i).getHeaderRenderer()).setHorizontalAlignment(DefaultTableCellRenderer.LEFT);
    }
  }

  /**
   * Sets column widths of this <code>JTable</code> object.
   * @param  w  an array of column widths.
   */

  public void setColumnWidths(int[] w)
  {
    // This mirrors setColumnNames: w = {80,60} gives {150,80,60}. tableChanged reads one width per
    // column, so w must be at least as long as the names passed to setColumnNames.
    int _temp[] = new int[w.length + 1];

    _temp[0] = 150;
    System.arraycopy(w, 0, _temp, 1, w.length);

    m_colWidths = _temp;
  }

  /**
   * Update the display to reflect the change in the data in the model.
   */

  public void fireTableDataChanged()
  {
    m_tableModel.fireTableDataChanged();
  }

  /**
   * Update the display to reflect the change in the structure of the model.
   */

  public void fireTableStructureChanged()
  {
    m_tableModel.fireTableStructureChanged();
    // This runs after the structure change has been fired to listeners.
    m_tableModel.getIndexes();
  }

  /**
   * This fine grain notification tells listeners the exact range
   * of cells, rows, or columns that were updated.
   * @param  evt  object that encapsulates events from a table model
   * @see TableModelEvent
   */

  public void tableChanged(TableModelEvent evt)
  {
    super.tableChanged(evt);

    int _count = getColumnModel().getColumnCount();

    // Reapply the stored widths, editor and renderers once the columns match the names
    if( _count > 0 && _count == m_colNames.length && m_colWidths != null )
    {
      for( int i = 0; i < _count; ++i )
      {
        TableColumn _column = getColumnModel().getColumn(i);
        // With this listener, a width the user sets by dragging is written back into m_colWidths
        // by propertyChange, so the next rebuild restores it.
        _column.addPropertyChangeListener(this);
        _column.setPreferredWidth(m_colWidths[i]);
        _column.setWidth(m_colWidths[i]);

        if( i == 0 )
        {
          // Only the name column gets the in-place editor.
          _column.setCellEditor(m_editor);
        }

        _column.setCellRenderer(new DirTableCellRenderer());
      }
    }
  }

  /**
   * Adds the specified listener to the list of listeners to be notified
   * whenever the selection changes.
   * @param  listener - the object to be added
   */

  public void addListSelectionListener(ListSelectionListener listener)
  {
    // JTable already registers the table on its selection model, so the listener is only recorded.
    m_listeners.addElement(listener);
  }

  /**
   * Removes the specified listener from the list of listeners to be
   * notified whenever the selection changes.
   * @param  b - the object to be removed
   */

  public void removeListSelectionListener(ListSelectionListener b)
  {
    m_listeners.removeElement(b);
  }

  /**
   * Notifies list selection listeners of a selection change
   * @param  evt - the event dispatched to the listeners
   */

  public void valueChanged(ListSelectionEvent evt)
  {
    super.valueChanged(evt);

    // Listeners are told only when a change is final, never during a drag. Each gets a new event
    // with this table as its source.
    if( !evt.getValueIsAdjusting() && m_listeners != null )
    {
      for( int i = 0; i < m_listeners.size(); i++ )
      {
        ListSelectionListener _listener = (ListSelectionListener)m_listeners.elementAt(i);
        _listener.valueChanged(new ListSelectionEvent(this,
                                               evt.getFirstIndex(), evt.getLastIndex(),
                                               evt.getValueIsAdjusting()));
      }
    }
  }

  /**
   * Records the new width of a column whose width has changed
   * @param  evt - the property change event
   */

  public void propertyChange(PropertyChangeEvent evt)
  {
    if( evt.getPropertyName().equals("width") || evt.getPropertyName().equals("columWidth") )
    {
        TableColumn _col = (TableColumn)evt.getSource();

        if( _col != null )
        {
          int _index = _col.getModelIndex();
          int _width = _col.getWidth();

          // A negative model index or a zero width is ignored, so a collapsed column never
          // overwrites its saved width.
          if( _index > -1 && _width > 0 )
          {
            m_colWidths[_index] = _width;
          }
        }
    }

  }

  private SortableTableModel m_tableModel;
  private Vector m_listeners;

  private DirTableCellEditor         m_editor;

  private String[] m_colNames;
  private int[] m_colWidths;

  private TableCellRenderer       m_cellRenderer;

  void resetEditIndex()
  {
    m_editor.resetEditIndex();
  }

}

package oracle.dss.datautil.gui.panel;

import java.awt.BorderLayout;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;

import oracle.dss.metadataManager.common.MetadataManagerException;

/**
 * Panel with an optional caption above a table of one or more columns. Each
 * column is a title and a list of objects (for example DimensionMember);
 * a cell shows its object's text and getUserObjectAt returns the object.
 * Subclasses fill the columns in initializeContents and may set their own
 * table model; updateData shows the columns in the table.
 */
public class ListPanel extends DefaultStandardPanel
{
  /**
   * A column: its title and its contents, one object a row.
   */
  protected static class ColumnInfo
  {
    private String m_strHeaderTitle = null;
    private Vector m_listContents = null;

    public ColumnInfo(String strHeaderTitle, Vector listContents)
    {
      m_strHeaderTitle = strHeaderTitle;
      m_listContents = listContents;
    }

    public String getHeaderTitle()
    {
      return m_strHeaderTitle;
    }

    public void setHeaderTitle(String strHeaderTitle)
    {
      m_strHeaderTitle = strHeaderTitle;
    }

    public Vector getContents()
    {
      return m_listContents;
    }
  }

  protected Vector m_listColumnInfo = new Vector();
  protected String m_strCaption = null;
  protected JLabel m_lblCaption = new JLabel();

  private JTable m_table = null;
  private boolean m_bUIInitialized = false;

  public ListPanel()
  {
    super();
    // 5 pixels of vertical gap between the caption and the table.
    setLayout(new BorderLayout(0, 5));
    add(m_lblCaption, BorderLayout.NORTH);
  }

  /**
   * Sets the text shown above the table.
   */
  public void setCaption(String strCaption)
  {
    m_strCaption = strCaption;
    m_lblCaption.setText(strCaption);
  }

  public String getCaption()
  {
    return m_strCaption;
  }

  /**
   * Adds a column with the given title and contents.
   *
   * @return the column index, or -1 if the title is null
   */
  public int addColumn(String strHeaderTitle, Vector listContents)
  {
    // A null title adds no column.
    if (strHeaderTitle == null)
      return -1;
    m_listColumnInfo.addElement(new ColumnInfo(strHeaderTitle, listContents));
    // The index is the column's position in m_listColumnInfo, the same index getUserObjectAt
    // takes.
    return m_listColumnInfo.size() - 1;
  }

  /**
   * Returns the column at index, or null where there is none.
   */
  protected ColumnInfo getColumnInfoAt(int nIndex)
  {
    if (nIndex < 0 || nIndex >= m_listColumnInfo.size())
      return null;
    return (ColumnInfo)m_listColumnInfo.elementAt(nIndex);
  }

  /**
   * Returns the object shown at a row of a column, or null.
   */
  public Object getUserObjectAt(int nRow, int nColumn)
  {
    ColumnInfo columnInfo = getColumnInfoAt(nColumn);
    if (columnInfo == null || columnInfo.getContents() == null)
      return null;
    if (nRow < 0 || nRow >= columnInfo.getContents().size())
      return null;
    return columnInfo.getContents().elementAt(nRow);
  }

  /**
   * Returns the table, creating it on first use.
   */
  public JTable getTable()
  {
    // m_bUIInitialized makes initUITable run at most once; if it fails, getTable keeps returning
    // null without retrying.
    if (m_table == null && !m_bUIInitialized)
    {
      m_bUIInitialized = true;
      // A failing initUITable may have created the table already; it is dropped so a half-built
      // table is never returned.
      if (!initUITable())
        m_table = null;
    }
    return m_table;
  }

  /**
   * Prepares the panel for its contents; subclasses fill their columns after
   * calling it.
   */
  public boolean initializeContents() throws MetadataManagerException
  {
    return getTable() != null;
  }

  /**
   * Shows the columns in the table and selects the first row when no row
   * is selected.
   */
  public boolean updateData()
  {
    JTable table = getTable();
    if (table == null)
      return false;
    // The caption is applied only when one was set; otherwise the label keeps its text.
    if (m_strCaption != null)
      m_lblCaption.setText(m_strCaption);

    // The model reads m_listColumnInfo on each call rather than copying the columns.
    table.setModel(new AbstractTableModel()
    {
      public int getRowCount()
      {
        // Row count is the longest column: columns of 3 and 5 objects give 5 rows, and the shorter
        // one shows empty cells in rows 3 and 4.
        int nRows = 0;
        for (int i = 0; i < m_listColumnInfo.size(); i++)
        {
          Vector contents = ((ColumnInfo)m_listColumnInfo.elementAt(i)).getContents();
          if (contents != null)
            nRows = Math.max(nRows, contents.size());
        }
        return nRows;
      }

      public int getColumnCount()
      {
        return m_listColumnInfo.size();
      }

      public String getColumnName(int column)
      {
        return getColumnInfoAt(column).getHeaderTitle();
      }

      public Object getValueAt(int row, int column)
      {
        Object object = getUserObjectAt(row, column);
        // Null objects and rows past a column's end show as an empty string.
        return object == null ? "" : object.toString();
      }
    });

    // An existing selection is kept; the first row is selected only when none is.
    if (table.getRowCount() > 0 && table.getSelectedRow() < 0)
      table.setRowSelectionInterval(0, 0);
    return true;
  }

  /**
   * Creates the table in a scroll pane.
   */
  protected boolean initUITable()
  {
    m_table = new JTable();
    m_table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    m_table.setShowGrid(false);
    JScrollPane scrollPane = new JScrollPane(m_table);
    scrollPane.setBorder(BorderFactory.createEtchedBorder());
    add(scrollPane, BorderLayout.CENTER);
    return true;
  }

  /**
   * Resets the columns; subclasses set up their own members after calling it.
   */
  protected void initializeMembers()
  {
    // Cleared in place when present; recreated if a subclass set it to null.
    if (m_listColumnInfo == null)
      m_listColumnInfo = new Vector();
    else
      m_listColumnInfo.removeAllElements();
  }
}
